/*
 * Builds fixed catalogues of sticker and collage image entries. Each public static method
 * allocates a new ArrayList, fills it with ObjPhoto objects built from two string literals, and
 * returns it. The first argument is a slash-prefixed name ending in ".png~original". The second is
 * a "PhotoObject/..." string that stays constant within one group. There are no fields, so the
 * methods share no state and can be called in any order, any number of times. The list order, and
 * therefore every index a caller might use, is exactly the order of the add calls.
 */
package com.evritor.data;

import com.evritor.bean.ObjPhoto;

import java.util.ArrayList;
import java.util.List;

/**
 * The class has only static methods and no constructor of its own, so Java supplies a public
 * no-argument one. An instance carries nothing, and calling a method through it gives the same
 * result as calling it through the class. To add a group, add another static method that builds
 * and returns its own list. Give it one literal second argument used by every entry, so that
 * entries from different groups can still be told apart by that string after lists are combined.
 */
public class DataSticker {
	/**
	 * Returns 114 entries in one list: 77 with the StickyNoen second argument, followed by 37 with
	 * the StickySnowman second argument. The two groups are built in separate lists and joined at
	 * the end, so the method is the only place in this class where two groups share a list. A
	 * caller that splits the result back apart can rely on the boundary being at index 77 as long
	 * as neither run gains or loses lines.
	 */
	public static List<ObjPhoto> getStickyNoenSnowmanPhotos() {

		// This list object is the one returned. It receives the StickyNoen entries first, and the
		// snowman entries are appended onto it later. Its final size is therefore the sum of both
		// runs, not just the 77 entries added directly below.
		List<ObjPhoto> listImages = new ArrayList<ObjPhoto>();
		// Names in this run start at oc3, not oc1, so oc3 sits at index 0. From oc3 through oc59
		// the index is the number in the name minus 3. For example, oc10 is at index 7 and oc59 is
		// at index 56.
		listImages.add(new ObjPhoto("/oc3_zps9ef99159.png~original", "PhotoObject/StickyNoen"));
		listImages.add(new ObjPhoto("/oc4_zpsfd1749b1.png~original", "PhotoObject/StickyNoen"));
		listImages.add(new ObjPhoto("/oc5_zpsd63264b4.png~original", "PhotoObject/StickyNoen"));
		listImages.add(new ObjPhoto("/oc6_zps1b8138be.png~original", "PhotoObject/StickyNoen"));
		listImages.add(new ObjPhoto("/oc7_zps2cbfe7ed.png~original", "PhotoObject/StickyNoen"));
		listImages.add(new ObjPhoto("/oc8_zps90285975.png~original", "PhotoObject/StickyNoen"));
		listImages.add(new ObjPhoto("/oc9_zpsf3b0d10b.png~original", "PhotoObject/StickyNoen"));
		listImages.add(new ObjPhoto("/oc10_zps11e712be.png~original", "PhotoObject/StickyNoen"));
		listImages.add(new ObjPhoto("/oc11_zps6fbb2fe8.png~original", "PhotoObject/StickyNoen"));
		listImages.add(new ObjPhoto("/oc12_zps63a8d672.png~original", "PhotoObject/StickyNoen"));
		listImages.add(new ObjPhoto("/oc13_zpse7140566.png~original", "PhotoObject/StickyNoen"));
		listImages.add(new ObjPhoto("/oc14_zps3ce0fd0a.png~original", "PhotoObject/StickyNoen"));
		listImages.add(new ObjPhoto("/oc15_zpsa9390cbc.png~original", "PhotoObject/StickyNoen"));
		listImages.add(new ObjPhoto("/oc16_zps97c1874e.png~original", "PhotoObject/StickyNoen"));
		listImages.add(new ObjPhoto("/oc17_zpse2215be6.png~original", "PhotoObject/StickyNoen"));
		listImages.add(new ObjPhoto("/oc18_zps7c9778c8.png~original", "PhotoObject/StickyNoen"));
		listImages.add(new ObjPhoto("/oc19_zps8dc98d3e.png~original", "PhotoObject/StickyNoen"));
		listImages.add(new ObjPhoto("/oc20_zps776b79b5.png~original", "PhotoObject/StickyNoen"));
		listImages.add(new ObjPhoto("/oc21_zps692f8e01.png~original", "PhotoObject/StickyNoen"));
		listImages.add(new ObjPhoto("/oc22_zps8fab5fbb.png~original", "PhotoObject/StickyNoen"));
		listImages.add(new ObjPhoto("/oc23_zps634c6066.png~original", "PhotoObject/StickyNoen"));
		listImages.add(new ObjPhoto("/oc24_zps3ff92fe7.png~original", "PhotoObject/StickyNoen"));
		listImages.add(new ObjPhoto("/oc25_zpsef969f73.png~original", "PhotoObject/StickyNoen"));
		listImages.add(new ObjPhoto("/oc26_zpsdf266c3c.png~original", "PhotoObject/StickyNoen"));
		listImages.add(new ObjPhoto("/oc27_zpsb1337a1d.png~original", "PhotoObject/StickyNoen"));
		listImages.add(new ObjPhoto("/oc28_zpsc20d0643.png~original", "PhotoObject/StickyNoen"));
		listImages.add(new ObjPhoto("/oc29_zps2abc45fa.png~original", "PhotoObject/StickyNoen"));
		listImages.add(new ObjPhoto("/oc30_zps3bc9d2cf.png~original", "PhotoObject/StickyNoen"));
		listImages.add(new ObjPhoto("/oc31_zps7d772adc.png~original", "PhotoObject/StickyNoen"));
		listImages.add(new ObjPhoto("/oc32_zps7760f729.png~original", "PhotoObject/StickyNoen"));
		listImages.add(new ObjPhoto("/oc33_zpsd0f5213d.png~original", "PhotoObject/StickyNoen"));
		listImages.add(new ObjPhoto("/oc34_zps2b9ab7f3.png~original", "PhotoObject/StickyNoen"));
		listImages.add(new ObjPhoto("/oc35_zps98638015.png~original", "PhotoObject/StickyNoen"));
		listImages.add(new ObjPhoto("/oc36_zpsd1e00016.png~original", "PhotoObject/StickyNoen"));
		listImages.add(new ObjPhoto("/oc37_zps1b16ee40.png~original", "PhotoObject/StickyNoen"));
		listImages.add(new ObjPhoto("/oc38_zps27f4e1d3.png~original", "PhotoObject/StickyNoen"));
		listImages.add(new ObjPhoto("/oc39_zpsab2a79e7.png~original", "PhotoObject/StickyNoen"));
		listImages.add(new ObjPhoto("/oc40_zps04a0b2c0.png~original", "PhotoObject/StickyNoen"));
		listImages.add(new ObjPhoto("/oc41_zpsc0a75563.png~original", "PhotoObject/StickyNoen"));
		listImages.add(new ObjPhoto("/oc42_zps6d94cba2.png~original", "PhotoObject/StickyNoen"));
		listImages.add(new ObjPhoto("/oc43_zps18cd86e5.png~original", "PhotoObject/StickyNoen"));
		listImages.add(new ObjPhoto("/oc44_zps4fd94380.png~original", "PhotoObject/StickyNoen"));
		listImages.add(new ObjPhoto("/oc45_zpsa690d03f.png~original", "PhotoObject/StickyNoen"));
		listImages.add(new ObjPhoto("/oc46_zpse303be3c.png~original", "PhotoObject/StickyNoen"));
		listImages.add(new ObjPhoto("/oc47_zps5d198c8e.png~original", "PhotoObject/StickyNoen"));
		listImages.add(new ObjPhoto("/oc48_zps9ad7b6e2.png~original", "PhotoObject/StickyNoen"));
		listImages.add(new ObjPhoto("/oc49_zps3dc475fd.png~original", "PhotoObject/StickyNoen"));
		listImages.add(new ObjPhoto("/oc50_zps347fa36b.png~original", "PhotoObject/StickyNoen"));
		listImages.add(new ObjPhoto("/oc51_zpsa59b22e4.png~original", "PhotoObject/StickyNoen"));
		listImages.add(new ObjPhoto("/oc52_zps3f2cba7e.png~original", "PhotoObject/StickyNoen"));
		listImages.add(new ObjPhoto("/oc53_zps46720a8f.png~original", "PhotoObject/StickyNoen"));
		listImages.add(new ObjPhoto("/oc54_zpsd1231328.png~original", "PhotoObject/StickyNoen"));
		listImages.add(new ObjPhoto("/oc55_zps3ae84816.png~original", "PhotoObject/StickyNoen"));
		listImages.add(new ObjPhoto("/oc56_zpse4a82aa6.png~original", "PhotoObject/StickyNoen"));
		listImages.add(new ObjPhoto("/oc57_zpsf08e6148.png~original", "PhotoObject/StickyNoen"));
		listImages.add(new ObjPhoto("/oc58_zps12981022.png~original", "PhotoObject/StickyNoen"));
		listImages.add(new ObjPhoto("/oc59_zps3b46e35e.png~original", "PhotoObject/StickyNoen"));
		// There is no oc60 line between oc59 and oc61, so from here the index is the name number
		// minus 4. oc61 is at index 57, oc70 at 66, and oc80 at 76. Inserting an oc60 line here
		// would push every later entry, including all the appended snowman entries, one index
		// further along.
		listImages.add(new ObjPhoto("/oc61_zpsd2c7970e.png~original", "PhotoObject/StickyNoen"));
		listImages.add(new ObjPhoto("/oc62_zps0aa5ae5c.png~original", "PhotoObject/StickyNoen"));
		listImages.add(new ObjPhoto("/oc63_zps3cef8116.png~original", "PhotoObject/StickyNoen"));
		listImages.add(new ObjPhoto("/oc64_zpsa1d89083.png~original", "PhotoObject/StickyNoen"));
		listImages.add(new ObjPhoto("/oc65_zps1250365d.png~original", "PhotoObject/StickyNoen"));
		listImages.add(new ObjPhoto("/oc66_zpsab78f28f.png~original", "PhotoObject/StickyNoen"));
		listImages.add(new ObjPhoto("/oc67_zps331d9046.png~original", "PhotoObject/StickyNoen"));
		listImages.add(new ObjPhoto("/oc68_zpse73aa21a.png~original", "PhotoObject/StickyNoen"));
		listImages.add(new ObjPhoto("/oc69_zps47c1adc5.png~original", "PhotoObject/StickyNoen"));
		listImages.add(new ObjPhoto("/oc70_zps9b027087.png~original", "PhotoObject/StickyNoen"));
		listImages.add(new ObjPhoto("/oc71_zps7dd9ad72.png~original", "PhotoObject/StickyNoen"));
		listImages.add(new ObjPhoto("/oc72_zpse0566b97.png~original", "PhotoObject/StickyNoen"));
		listImages.add(new ObjPhoto("/oc73_zps173f12fa.png~original", "PhotoObject/StickyNoen"));
		listImages.add(new ObjPhoto("/oc74_zps5a9517f9.png~original", "PhotoObject/StickyNoen"));
		listImages.add(new ObjPhoto("/oc75_zps533c6f27.png~original", "PhotoObject/StickyNoen"));
		listImages.add(new ObjPhoto("/oc76_zps596f158b.png~original", "PhotoObject/StickyNoen"));
		listImages.add(new ObjPhoto("/oc77_zpsf2e059bf.png~original", "PhotoObject/StickyNoen"));
		listImages.add(new ObjPhoto("/oc78_zps81ce7da0.png~original", "PhotoObject/StickyNoen"));
		listImages.add(new ObjPhoto("/oc79_zps61cb2602.png~original", "PhotoObject/StickyNoen"));
		// Last StickyNoen entry. Once this line runs, listImages holds exactly 77 objects, at
		// indices 0 through 76.
		listImages.add(new ObjPhoto("/oc80_zps7ff1680d.png~original", "PhotoObject/StickyNoen"));

		// A second, separate list, used only to build the snowman run before it is appended.
		// Keeping it separate means its entries cannot interleave with the StickyNoen ones,
		// whatever order the lines inside each block are written in.
		List<ObjPhoto> listImages1 = new ArrayList<ObjPhoto>();
		// After the merge, os1 lands at index 77, and each osN lands at index N plus 76. The os
		// names run without gaps from 1 to 37, so that formula holds for every entry in this
		// block.
		listImages1.add(new ObjPhoto("/os1_zps0e5df6fd.png~original", "PhotoObject/StickySnowman"));
		listImages1.add(new ObjPhoto("/os2_zps2cedb1df.png~original", "PhotoObject/StickySnowman"));
		listImages1.add(new ObjPhoto("/os3_zpsf76037fb.png~original", "PhotoObject/StickySnowman"));
		listImages1.add(new ObjPhoto("/os4_zps4db80e13.png~original", "PhotoObject/StickySnowman"));
		listImages1.add(new ObjPhoto("/os5_zps628ccf6e.png~original", "PhotoObject/StickySnowman"));
		listImages1.add(new ObjPhoto("/os6_zps47082db1.png~original", "PhotoObject/StickySnowman"));
		listImages1.add(new ObjPhoto("/os7_zps9a3399c0.png~original", "PhotoObject/StickySnowman"));
		listImages1.add(new ObjPhoto("/os8_zps5041ea04.png~original", "PhotoObject/StickySnowman"));
		listImages1.add(new ObjPhoto("/os9_zpsa9a4ee7a.png~original", "PhotoObject/StickySnowman"));
		listImages1.add(new ObjPhoto("/os10_zpse867420a.png~original", "PhotoObject/StickySnowman"));
		listImages1.add(new ObjPhoto("/os11_zps8c0f2653.png~original", "PhotoObject/StickySnowman"));
		listImages1.add(new ObjPhoto("/os12_zps5f7165d3.png~original", "PhotoObject/StickySnowman"));
		listImages1.add(new ObjPhoto("/os13_zpsaa3f2576.png~original", "PhotoObject/StickySnowman"));
		listImages1.add(new ObjPhoto("/os14_zps3574b7a5.png~original", "PhotoObject/StickySnowman"));
		listImages1.add(new ObjPhoto("/os15_zps390ac511.png~original", "PhotoObject/StickySnowman"));
		listImages1.add(new ObjPhoto("/os16_zpse2c5980a.png~original", "PhotoObject/StickySnowman"));
		listImages1.add(new ObjPhoto("/os17_zps10002786.png~original", "PhotoObject/StickySnowman"));
		listImages1.add(new ObjPhoto("/os18_zps0178774d.png~original", "PhotoObject/StickySnowman"));
		listImages1.add(new ObjPhoto("/os19_zps6b592ac3.png~original", "PhotoObject/StickySnowman"));
		listImages1.add(new ObjPhoto("/os20_zpsc24f3350.png~original", "PhotoObject/StickySnowman"));
		listImages1.add(new ObjPhoto("/os21_zps4ec4dc65.png~original", "PhotoObject/StickySnowman"));
		listImages1.add(new ObjPhoto("/os22_zps60467384.png~original", "PhotoObject/StickySnowman"));
		listImages1.add(new ObjPhoto("/os23_zpsbadad983.png~original", "PhotoObject/StickySnowman"));
		listImages1.add(new ObjPhoto("/os24_zps1d614d16.png~original", "PhotoObject/StickySnowman"));
		listImages1.add(new ObjPhoto("/os25_zps1555f256.png~original", "PhotoObject/StickySnowman"));
		listImages1.add(new ObjPhoto("/os26_zps2c3c9d20.png~original", "PhotoObject/StickySnowman"));
		listImages1.add(new ObjPhoto("/os27_zpsd4250df4.png~original", "PhotoObject/StickySnowman"));
		listImages1.add(new ObjPhoto("/os28_zps0e162a37.png~original", "PhotoObject/StickySnowman"));
		listImages1.add(new ObjPhoto("/os29_zpsc43589f1.png~original", "PhotoObject/StickySnowman"));
		listImages1.add(new ObjPhoto("/os30_zpse36c71ac.png~original", "PhotoObject/StickySnowman"));
		listImages1.add(new ObjPhoto("/os31_zps7bcc693f.png~original", "PhotoObject/StickySnowman"));
		listImages1.add(new ObjPhoto("/os32_zps1710138f.png~original", "PhotoObject/StickySnowman"));
		listImages1.add(new ObjPhoto("/os33_zps25f1153c.png~original", "PhotoObject/StickySnowman"));
		listImages1.add(new ObjPhoto("/os34_zpsf778b595.png~original", "PhotoObject/StickySnowman"));
		listImages1.add(new ObjPhoto("/os35_zpse17347c4.png~original", "PhotoObject/StickySnowman"));
		listImages1.add(new ObjPhoto("/os36_zpsc8fbbdc5.png~original", "PhotoObject/StickySnowman"));
		// os37 is the last snowman entry. After the merge it sits at index 113, the final position
		// of the returned list.
		listImages1.add(new ObjPhoto("/os37_zpsf9f04571.png~original", "PhotoObject/StickySnowman"));

		// addAll appends the references from listImages1, in their own order, after the existing
		// 77. If the receiver and argument were swapped, the snowman run would come first and
		// every StickyNoen index would move up by 37. listImages1 is not returned and is not
		// reachable once the method ends.
		listImages.addAll(listImages1);
		// Each call builds all 114 ObjPhoto objects again and returns a new list. A caller that
		// adds, removes or reorders entries changes only its own copy.
		return listImages;
	}


	/**
	 * Returns 99 entries, all with the Chat second argument. The numbers in the names are not a
	 * contiguous run: some are skipped and some carry letter suffixes. So neither the list size
	 * nor an index can be worked out from a name number alone; the comments below trace where the
	 * offset changes.
	 */
	public static List<ObjPhoto> getChatPhotos() {
		// Holds this group's entries only. Nothing else is appended, so its size at return is
		// exactly the number of add calls below.
		List<ObjPhoto> listImages1 = new ArrayList<ObjPhoto>();
		// Names 1 through 12 are at indices 0 through 11, so up to entry 12 the index is the
		// number minus 1.
		listImages1.add(new ObjPhoto("/1_zpsdschggpn.png~original", "PhotoObject/Chat"));
		listImages1.add(new ObjPhoto("/2_zpstpunbrbr.png~original", "PhotoObject/Chat"));
		listImages1.add(new ObjPhoto("/3_zpsfa6dqosg.png~original", "PhotoObject/Chat"));
		listImages1.add(new ObjPhoto("/4_zpslzspduev.png~original", "PhotoObject/Chat"));
		listImages1.add(new ObjPhoto("/5_zpseuaft2wv.png~original", "PhotoObject/Chat"));
		listImages1.add(new ObjPhoto("/6_zps75rwnamz.png~original", "PhotoObject/Chat"));
		listImages1.add(new ObjPhoto("/7_zps7u6ludpe.png~original", "PhotoObject/Chat"));
		listImages1.add(new ObjPhoto("/8_zps2f95uboq.png~original", "PhotoObject/Chat"));
		listImages1.add(new ObjPhoto("/9_zpsdqx1u7bk.png~original", "PhotoObject/Chat"));
		listImages1.add(new ObjPhoto("/10_zpshfhdlbh2.png~original", "PhotoObject/Chat"));
		listImages1.add(new ObjPhoto("/11_zpsfsml4b7t.png~original", "PhotoObject/Chat"));
		listImages1.add(new ObjPhoto("/12_zpsdpqnxyhg.png~original", "PhotoObject/Chat"));
		// 12a1 and 12a2 are placed before 12a, at indices 12, 13 and 14. The list follows the
		// order of these lines, not a sort of the names. Anything that sorts by name would produce
		// a different order than this method returns.
		listImages1.add(new ObjPhoto("/12a1_zpszizjojdo.png~original", "PhotoObject/Chat"));
		listImages1.add(new ObjPhoto("/12a2_zpsir1dtlub.png~original", "PhotoObject/Chat"));
		listImages1.add(new ObjPhoto("/12a_zpslkvkbonc.png~original", "PhotoObject/Chat"));
		// After the three 12-series extras, the index is the name number plus 2. Entry 13 is at
		// index 15, entry 30 at 32, and entry 57 at 59.
		listImages1.add(new ObjPhoto("/13_zpsqdqp8iwx.png~original", "PhotoObject/Chat"));
		listImages1.add(new ObjPhoto("/14_zps17jpcxj8.png~original", "PhotoObject/Chat"));
		listImages1.add(new ObjPhoto("/15_zpskl111cjb.png~original", "PhotoObject/Chat"));
		listImages1.add(new ObjPhoto("/16_zpsapgkewkq.png~original", "PhotoObject/Chat"));
		listImages1.add(new ObjPhoto("/17_zpsoii7xys9.png~original", "PhotoObject/Chat"));
		listImages1.add(new ObjPhoto("/18_zpslow6qo6m.png~original", "PhotoObject/Chat"));
		listImages1.add(new ObjPhoto("/19_zpsuuncptkf.png~original", "PhotoObject/Chat"));
		listImages1.add(new ObjPhoto("/20_zpsaenfte8o.png~original", "PhotoObject/Chat"));
		listImages1.add(new ObjPhoto("/21_zpsxcid9u5g.png~original", "PhotoObject/Chat"));
		listImages1.add(new ObjPhoto("/22_zpsc66xqk5j.png~original", "PhotoObject/Chat"));
		listImages1.add(new ObjPhoto("/23_zpsl6lqi1am.png~original", "PhotoObject/Chat"));
		listImages1.add(new ObjPhoto("/24_zpsyqsc4smz.png~original", "PhotoObject/Chat"));
		listImages1.add(new ObjPhoto("/25_zpswp7ccabv.png~original", "PhotoObject/Chat"));
		listImages1.add(new ObjPhoto("/26_zps0fnkc8kq.png~original", "PhotoObject/Chat"));
		listImages1.add(new ObjPhoto("/27_zpscphd3apq.png~original", "PhotoObject/Chat"));
		listImages1.add(new ObjPhoto("/28_zpsht4qaka2.png~original", "PhotoObject/Chat"));
		listImages1.add(new ObjPhoto("/29_zpsses8x9rl.png~original", "PhotoObject/Chat"));
		listImages1.add(new ObjPhoto("/30_zps0tihvxif.png~original", "PhotoObject/Chat"));
		listImages1.add(new ObjPhoto("/31_zpsvvuwvswu.png~original", "PhotoObject/Chat"));
		listImages1.add(new ObjPhoto("/32_zpssh8pnqm6.png~original", "PhotoObject/Chat"));
		listImages1.add(new ObjPhoto("/33_zpsyondozwt.png~original", "PhotoObject/Chat"));
		listImages1.add(new ObjPhoto("/34_zpsz2zwuaud.png~original", "PhotoObject/Chat"));
		listImages1.add(new ObjPhoto("/35_zpsocer8jzr.png~original", "PhotoObject/Chat"));
		listImages1.add(new ObjPhoto("/36_zpsy8yjgelk.png~original", "PhotoObject/Chat"));
		listImages1.add(new ObjPhoto("/37_zpsdtotggct.png~original", "PhotoObject/Chat"));
		listImages1.add(new ObjPhoto("/38_zps0wddtnxy.png~original", "PhotoObject/Chat"));
		listImages1.add(new ObjPhoto("/39_zps9vhfsmu6.png~original", "PhotoObject/Chat"));
		listImages1.add(new ObjPhoto("/40_zpshv9n9z98.png~original", "PhotoObject/Chat"));
		listImages1.add(new ObjPhoto("/41_zpsvs6u2ro2.png~original", "PhotoObject/Chat"));
		listImages1.add(new ObjPhoto("/42_zpsxld15p82.png~original", "PhotoObject/Chat"));
		listImages1.add(new ObjPhoto("/43_zpsfybufqjn.png~original", "PhotoObject/Chat"));
		listImages1.add(new ObjPhoto("/44_zpshquworbc.png~original", "PhotoObject/Chat"));
		listImages1.add(new ObjPhoto("/45_zpsljj9ee4c.png~original", "PhotoObject/Chat"));
		listImages1.add(new ObjPhoto("/46_zpstvqnlmsx.png~original", "PhotoObject/Chat"));
		listImages1.add(new ObjPhoto("/47_zpspnboebgr.png~original", "PhotoObject/Chat"));
		listImages1.add(new ObjPhoto("/48_zps2ykimyi5.png~original", "PhotoObject/Chat"));
		listImages1.add(new ObjPhoto("/49_zpsgnnqxvyl.png~original", "PhotoObject/Chat"));
		listImages1.add(new ObjPhoto("/50_zps3vwguztx.png~original", "PhotoObject/Chat"));
		listImages1.add(new ObjPhoto("/51_zpsxdhhylgb.png~original", "PhotoObject/Chat"));
		listImages1.add(new ObjPhoto("/52_zpsq55oxrqy.png~original", "PhotoObject/Chat"));
		listImages1.add(new ObjPhoto("/53_zpsbbythman.png~original", "PhotoObject/Chat"));
		listImages1.add(new ObjPhoto("/54_zpsj8vahejz.png~original", "PhotoObject/Chat"));
		listImages1.add(new ObjPhoto("/55_zpsgwz83uwt.png~original", "PhotoObject/Chat"));
		listImages1.add(new ObjPhoto("/56_zpshykq88im.png~original", "PhotoObject/Chat"));
		listImages1.add(new ObjPhoto("/57_zpshjxeim6j.png~original", "PhotoObject/Chat"));
		// There is no entry 58, so entry 59 is at index 60, the number plus 1. The offset returns
		// to plus 2 once 60a is added two lines later.
		listImages1.add(new ObjPhoto("/59_zpslq4cbqwd.png~original", "PhotoObject/Chat"));
		listImages1.add(new ObjPhoto("/60_zps6eexinpb.png~original", "PhotoObject/Chat"));
		// 60a follows 60, at indices 62 and 61. Entry 61 then sits at index 63, and the
		// number-plus-2 rule holds again up to entry 72 at index 74.
		listImages1.add(new ObjPhoto("/60a_zpsyq10kjzn.png~original", "PhotoObject/Chat"));
		listImages1.add(new ObjPhoto("/61_zps6ljrzmaz.png~original", "PhotoObject/Chat"));
		listImages1.add(new ObjPhoto("/62_zpssco5wmjk.png~original", "PhotoObject/Chat"));
		listImages1.add(new ObjPhoto("/63_zps7vtipbzo.png~original", "PhotoObject/Chat"));
		listImages1.add(new ObjPhoto("/64_zps9rfma8hw.png~original", "PhotoObject/Chat"));
		listImages1.add(new ObjPhoto("/65_zpsemaacz29.png~original", "PhotoObject/Chat"));
		listImages1.add(new ObjPhoto("/66_zpsgogc01kv.png~original", "PhotoObject/Chat"));
		listImages1.add(new ObjPhoto("/67_zpsxjsgfjnz.png~original", "PhotoObject/Chat"));
		listImages1.add(new ObjPhoto("/68_zpskmdbcxak.png~original", "PhotoObject/Chat"));
		listImages1.add(new ObjPhoto("/69_zpsb8f6eqzg.png~original", "PhotoObject/Chat"));
		listImages1.add(new ObjPhoto("/70_zpsdod4vfem.png~original", "PhotoObject/Chat"));
		listImages1.add(new ObjPhoto("/71_zps2di6novd.png~original", "PhotoObject/Chat"));
		listImages1.add(new ObjPhoto("/72_zpsxkt3sfok.png~original", "PhotoObject/Chat"));
		// 73a and 73b come before 73, at indices 75, 76 and 77. Likewise 74a comes before 74, at
		// indices 78 and 79. Entry 75 then lands at index 80.
		listImages1.add(new ObjPhoto("/73a_zpsd8pfkqf1.png~original", "PhotoObject/Chat"));
		listImages1.add(new ObjPhoto("/73b_zpsocvqlwl8.png~original", "PhotoObject/Chat"));
		listImages1.add(new ObjPhoto("/73_zpsmong3vzt.png~original", "PhotoObject/Chat"));
		listImages1.add(new ObjPhoto("/74a_zpscdzqjfpc.png~original", "PhotoObject/Chat"));
		listImages1.add(new ObjPhoto("/74_zpsphpuzgp5.png~original", "PhotoObject/Chat"));
		listImages1.add(new ObjPhoto("/75_zpsoh2v2uj3.png~original", "PhotoObject/Chat"));
		// No entries 76, 77 or 78 exist, so entry 79 follows 75 directly, at index 81. From here
		// to entry 90 the index is again the number plus 2, so entry 90 is at index 92.
		listImages1.add(new ObjPhoto("/79_zpss9idlxvw.png~original", "PhotoObject/Chat"));
		listImages1.add(new ObjPhoto("/80_zpsucdmins7.png~original", "PhotoObject/Chat"));
		listImages1.add(new ObjPhoto("/81_zpsfodjmo0z.png~original", "PhotoObject/Chat"));
		listImages1.add(new ObjPhoto("/82_zps5g3chlsv.png~original", "PhotoObject/Chat"));
		listImages1.add(new ObjPhoto("/83_zpspjvvailq.png~original", "PhotoObject/Chat"));
		listImages1.add(new ObjPhoto("/84_zpszsytchgi.png~original", "PhotoObject/Chat"));
		listImages1.add(new ObjPhoto("/85_zpswljsl0sp.png~original", "PhotoObject/Chat"));
		listImages1.add(new ObjPhoto("/86_zpslhdrjnhk.png~original", "PhotoObject/Chat"));
		listImages1.add(new ObjPhoto("/87_zpslfnkee87.png~original", "PhotoObject/Chat"));
		listImages1.add(new ObjPhoto("/88_zpsel0zh5l1.png~original", "PhotoObject/Chat"));
		listImages1.add(new ObjPhoto("/89_zpsrkls1iol.png~original", "PhotoObject/Chat"));
		listImages1.add(new ObjPhoto("/90_zpsums1jvdt.png~original", "PhotoObject/Chat"));
		// 91a comes before 91, at indices 93 and 94. Entries 92 to 95 follow at indices 95 to 98,
		// the number plus 3.
		listImages1.add(new ObjPhoto("/91a_zpsekr3uvby.png~original", "PhotoObject/Chat"));
		listImages1.add(new ObjPhoto("/91_zpsqff8liig.png~original", "PhotoObject/Chat"));
		listImages1.add(new ObjPhoto("/92_zps1lwntwk1.png~original", "PhotoObject/Chat"));
		listImages1.add(new ObjPhoto("/93_zpslgdvcioa.png~original", "PhotoObject/Chat"));
		listImages1.add(new ObjPhoto("/94_zpswfxowqtr.png~original", "PhotoObject/Chat"));
		listImages1.add(new ObjPhoto("/95_zpsg9mpgjhb.png~original", "PhotoObject/Chat"));

		// The returned list has 99 entries, with index 98 holding entry 95. A new list is
		// allocated on every call.
		return listImages1;
	}
	/**
	 * Returns 138 entries with the StickerCute second argument. The numbers in the names run
	 * without gaps from 1 to 138, so the entry numbered N is always at index N minus 1.
	 */
	public static List<ObjPhoto> getStickerCutePhotos() {
		// A fresh list for this group alone. Nothing outside this method appends to it before it
		// is returned.
		List<ObjPhoto> listImages2 = new ArrayList<ObjPhoto>();
		// Every name here starts "a%20" followed by the number, so "/a%201_" is entry 1. The code
		// neither encodes nor decodes, so ObjPhoto receives these exact characters. New lines must
		// write the three characters %20 literally; typing a space instead would produce a
		// different string from its neighbours.
		listImages2.add(new ObjPhoto("/a%201_zpsofza8fnj.png~original", "PhotoObject/StickerCute"));
		listImages2.add(new ObjPhoto("/a%202_zpsgs6mw7bt.png~original", "PhotoObject/StickerCute"));
		listImages2.add(new ObjPhoto("/a%203_zpsw1tgiozi.png~original", "PhotoObject/StickerCute"));
		listImages2.add(new ObjPhoto("/a%204_zpsoihnmqgm.png~original", "PhotoObject/StickerCute"));
		listImages2.add(new ObjPhoto("/a%205_zpsf7fqszhr.png~original", "PhotoObject/StickerCute"));
		listImages2.add(new ObjPhoto("/a%206_zps2v2iqcva.png~original", "PhotoObject/StickerCute"));
		listImages2.add(new ObjPhoto("/a%207_zpsipd3zbz5.png~original", "PhotoObject/StickerCute"));
		listImages2.add(new ObjPhoto("/a%208_zpsbjc3olwy.png~original", "PhotoObject/StickerCute"));
		listImages2.add(new ObjPhoto("/a%209_zpsjytrfyxp.png~original", "PhotoObject/StickerCute"));
		// Read as the prefix "a%20" followed by 10, this is entry 10, at index 9. It is not a
		// number 2010; the digits of the percent sequence and of the entry number simply run
		// together in the text.
		listImages2.add(new ObjPhoto("/a%2010_zpsiguus4xz.png~original", "PhotoObject/StickerCute"));
		listImages2.add(new ObjPhoto("/a%2011_zpso7fdegne.png~original", "PhotoObject/StickerCute"));
		listImages2.add(new ObjPhoto("/a%2012_zpsrbwqiwae.png~original", "PhotoObject/StickerCute"));
		listImages2.add(new ObjPhoto("/a%2013_zpsubvuphap.png~original", "PhotoObject/StickerCute"));
		listImages2.add(new ObjPhoto("/a%2014_zpsbdxhq0wy.png~original", "PhotoObject/StickerCute"));
		listImages2.add(new ObjPhoto("/a%2015_zpsshgj1wbj.png~original", "PhotoObject/StickerCute"));
		listImages2.add(new ObjPhoto("/a%2016_zpspljlmnyl.png~original", "PhotoObject/StickerCute"));
		listImages2.add(new ObjPhoto("/a%2017_zpskliwccnl.png~original", "PhotoObject/StickerCute"));
		listImages2.add(new ObjPhoto("/a%2018_zpsvfbmyuat.png~original", "PhotoObject/StickerCute"));
		listImages2.add(new ObjPhoto("/a%2019_zpsylgvxeqk.png~original", "PhotoObject/StickerCute"));
		listImages2.add(new ObjPhoto("/a%2020_zpsgumqfjud.png~original", "PhotoObject/StickerCute"));
		listImages2.add(new ObjPhoto("/a%2021_zpsllrctkhp.png~original", "PhotoObject/StickerCute"));
		listImages2.add(new ObjPhoto("/a%2022_zpsq12e67vh.png~original", "PhotoObject/StickerCute"));
		listImages2.add(new ObjPhoto("/a%2023_zps87h1jlq7.png~original", "PhotoObject/StickerCute"));
		listImages2.add(new ObjPhoto("/a%2024_zpshvgkimyc.png~original", "PhotoObject/StickerCute"));
		listImages2.add(new ObjPhoto("/a%2025_zpsp0qxiq91.png~original", "PhotoObject/StickerCute"));
		listImages2.add(new ObjPhoto("/a%2026_zpsq64naims.png~original", "PhotoObject/StickerCute"));
		listImages2.add(new ObjPhoto("/a%2027_zpsaackivdj.png~original", "PhotoObject/StickerCute"));
		listImages2.add(new ObjPhoto("/a%2028_zpsad0og2mk.png~original", "PhotoObject/StickerCute"));
		listImages2.add(new ObjPhoto("/a%2029_zpslhfxkqvz.png~original", "PhotoObject/StickerCute"));
		listImages2.add(new ObjPhoto("/a%2030_zpsyxszzdlr.png~original", "PhotoObject/StickerCute"));
		listImages2.add(new ObjPhoto("/a%2031_zpsbrch31tj.png~original", "PhotoObject/StickerCute"));
		listImages2.add(new ObjPhoto("/a%2032_zpsmaurzngt.png~original", "PhotoObject/StickerCute"));
		listImages2.add(new ObjPhoto("/a%2033_zpsfec2hcjo.png~original", "PhotoObject/StickerCute"));
		listImages2.add(new ObjPhoto("/a%2034_zpslhhozyuk.png~original", "PhotoObject/StickerCute"));
		listImages2.add(new ObjPhoto("/a%2035_zpsqwhbxtdi.png~original", "PhotoObject/StickerCute"));
		listImages2.add(new ObjPhoto("/a%2036_zpsrj01tv47.png~original", "PhotoObject/StickerCute"));
		listImages2.add(new ObjPhoto("/a%2037_zpsxqdblisx.png~original", "PhotoObject/StickerCute"));
		listImages2.add(new ObjPhoto("/a%2038_zpstuosocw5.png~original", "PhotoObject/StickerCute"));
		listImages2.add(new ObjPhoto("/a%2039_zpsoln0dubp.png~original", "PhotoObject/StickerCute"));
		listImages2.add(new ObjPhoto("/a%2040_zpsp271t8cq.png~original", "PhotoObject/StickerCute"));
		listImages2.add(new ObjPhoto("/a%2041_zpscdhstcpi.png~original", "PhotoObject/StickerCute"));
		listImages2.add(new ObjPhoto("/a%2042_zpshx5b3hjp.png~original", "PhotoObject/StickerCute"));
		listImages2.add(new ObjPhoto("/a%2043_zpsxepzasgu.png~original", "PhotoObject/StickerCute"));
		listImages2.add(new ObjPhoto("/a%2044_zpst971xoqt.png~original", "PhotoObject/StickerCute"));
		listImages2.add(new ObjPhoto("/a%2045_zpsv4mpnbvp.png~original", "PhotoObject/StickerCute"));
		listImages2.add(new ObjPhoto("/a%2046_zpsflwmuvdp.png~original", "PhotoObject/StickerCute"));
		listImages2.add(new ObjPhoto("/a%2047_zpse29bamaq.png~original", "PhotoObject/StickerCute"));
		listImages2.add(new ObjPhoto("/a%2048_zpszrpxsdpe.png~original", "PhotoObject/StickerCute"));
		listImages2.add(new ObjPhoto("/a%2049_zps4ey3bmou.png~original", "PhotoObject/StickerCute"));
		listImages2.add(new ObjPhoto("/a%2050_zpszrutblgu.png~original", "PhotoObject/StickerCute"));
		listImages2.add(new ObjPhoto("/a%2051_zpsghijzxxe.png~original", "PhotoObject/StickerCute"));
		listImages2.add(new ObjPhoto("/a%2052_zpsdsdld9l4.png~original", "PhotoObject/StickerCute"));
		listImages2.add(new ObjPhoto("/a%2053_zpswmdxl6be.png~original", "PhotoObject/StickerCute"));
		listImages2.add(new ObjPhoto("/a%2054_zpsa0iub038.png~original", "PhotoObject/StickerCute"));
		listImages2.add(new ObjPhoto("/a%2055_zpsxpjhtqci.png~original", "PhotoObject/StickerCute"));
		listImages2.add(new ObjPhoto("/a%2056_zpst14onux3.png~original", "PhotoObject/StickerCute"));
		listImages2.add(new ObjPhoto("/a%2057_zpsru73thtf.png~original", "PhotoObject/StickerCute"));
		listImages2.add(new ObjPhoto("/a%2058_zpsxzpusl5g.png~original", "PhotoObject/StickerCute"));
		listImages2.add(new ObjPhoto("/a%2059_zps3klqd0xy.png~original", "PhotoObject/StickerCute"));
		listImages2.add(new ObjPhoto("/a%2060_zpsct47unyu.png~original", "PhotoObject/StickerCute"));
		listImages2.add(new ObjPhoto("/a%2061_zpspp2plo9a.png~original", "PhotoObject/StickerCute"));
		listImages2.add(new ObjPhoto("/a%2062_zpshdp18lop.png~original", "PhotoObject/StickerCute"));
		listImages2.add(new ObjPhoto("/a%2063_zpsd2rxeif8.png~original", "PhotoObject/StickerCute"));
		listImages2.add(new ObjPhoto("/a%2064_zpsefsqtgx0.png~original", "PhotoObject/StickerCute"));
		listImages2.add(new ObjPhoto("/a%2065_zpsm21yrur7.png~original", "PhotoObject/StickerCute"));
		listImages2.add(new ObjPhoto("/a%2066_zpshfvgjbxz.png~original", "PhotoObject/StickerCute"));
		listImages2.add(new ObjPhoto("/a%2067_zpsn0zycagm.png~original", "PhotoObject/StickerCute"));
		listImages2.add(new ObjPhoto("/a%2068_zps1przzelg.png~original", "PhotoObject/StickerCute"));
		listImages2.add(new ObjPhoto("/a%2069_zpsojkhjupz.png~original", "PhotoObject/StickerCute"));
		listImages2.add(new ObjPhoto("/a%2070_zpsnclyqmgq.png~original", "PhotoObject/StickerCute"));
		listImages2.add(new ObjPhoto("/a%2071_zpsfev2rryi.png~original", "PhotoObject/StickerCute"));
		listImages2.add(new ObjPhoto("/a%2072_zpsaqkggzvu.png~original", "PhotoObject/StickerCute"));
		listImages2.add(new ObjPhoto("/a%2073_zpsm6pxluje.png~original", "PhotoObject/StickerCute"));
		listImages2.add(new ObjPhoto("/a%2074_zps6r25hanm.png~original", "PhotoObject/StickerCute"));
		listImages2.add(new ObjPhoto("/a%2075_zpsgny4avkc.png~original", "PhotoObject/StickerCute"));
		listImages2.add(new ObjPhoto("/a%2076_zpso8n8138c.png~original", "PhotoObject/StickerCute"));
		listImages2.add(new ObjPhoto("/a%2077_zpsgapiixm9.png~original", "PhotoObject/StickerCute"));
		listImages2.add(new ObjPhoto("/a%2078_zpsjrcw0hmr.png~original", "PhotoObject/StickerCute"));
		listImages2.add(new ObjPhoto("/a%2079_zpsiupqtmbp.png~original", "PhotoObject/StickerCute"));
		listImages2.add(new ObjPhoto("/a%2080_zpsaz6huvyn.png~original", "PhotoObject/StickerCute"));
		listImages2.add(new ObjPhoto("/a%2081_zpswedh7rcv.png~original", "PhotoObject/StickerCute"));
		listImages2.add(new ObjPhoto("/a%2082_zpsj0p7gb7o.png~original", "PhotoObject/StickerCute"));
		listImages2.add(new ObjPhoto("/a%2083_zpsvyiq4wee.png~original", "PhotoObject/StickerCute"));
		listImages2.add(new ObjPhoto("/a%2084_zps93vabfca.png~original", "PhotoObject/StickerCute"));
		listImages2.add(new ObjPhoto("/a%2085_zpsm45rbatc.png~original", "PhotoObject/StickerCute"));
		listImages2.add(new ObjPhoto("/a%2086_zpswfyvs9dq.png~original", "PhotoObject/StickerCute"));
		listImages2.add(new ObjPhoto("/a%2087_zpsxkff0dec.png~original", "PhotoObject/StickerCute"));
		listImages2.add(new ObjPhoto("/a%2088_zps2krgevkn.png~original", "PhotoObject/StickerCute"));
		listImages2.add(new ObjPhoto("/a%2089_zps5iq31rii.png~original", "PhotoObject/StickerCute"));
		listImages2.add(new ObjPhoto("/a%2090_zpsop88buw9.png~original", "PhotoObject/StickerCute"));
		listImages2.add(new ObjPhoto("/a%2091_zps7ffe411f.png~original", "PhotoObject/StickerCute"));
		listImages2.add(new ObjPhoto("/a%2092_zps3ygqpfsu.png~original", "PhotoObject/StickerCute"));
		listImages2.add(new ObjPhoto("/a%2093_zpsiyk3vary.png~original", "PhotoObject/StickerCute"));
		listImages2.add(new ObjPhoto("/a%2094_zps1cysgijt.png~original", "PhotoObject/StickerCute"));
		listImages2.add(new ObjPhoto("/a%2095_zpsutoaewyq.png~original", "PhotoObject/StickerCute"));
		listImages2.add(new ObjPhoto("/a%2096_zps5cktpf7z.png~original", "PhotoObject/StickerCute"));
		listImages2.add(new ObjPhoto("/a%2097_zpsnk5fnayq.png~original", "PhotoObject/StickerCute"));
		listImages2.add(new ObjPhoto("/a%2098_zpsktlrq8t3.png~original", "PhotoObject/StickerCute"));
		listImages2.add(new ObjPhoto("/a%2099_zpsmgxd8t4i.png~original", "PhotoObject/StickerCute"));
		// Entry 100 is at index 99, the first name with a three-digit number. It follows entry 99
		// in line order, and the list does no numeric or text sorting that could move it.
		listImages2.add(new ObjPhoto("/a%20100_zpst5ykfdto.png~original", "PhotoObject/StickerCute"));
		listImages2.add(new ObjPhoto("/a%20101_zpswb04icqi.png~original", "PhotoObject/StickerCute"));
		listImages2.add(new ObjPhoto("/a%20102_zpsjew9qur5.png~original", "PhotoObject/StickerCute"));
		listImages2.add(new ObjPhoto("/a%20103_zpsmlcv0rhu.png~original", "PhotoObject/StickerCute"));
		listImages2.add(new ObjPhoto("/a%20104_zpsdsd31lwc.png~original", "PhotoObject/StickerCute"));
		listImages2.add(new ObjPhoto("/a%20105_zpslgiofta4.png~original", "PhotoObject/StickerCute"));
		listImages2.add(new ObjPhoto("/a%20106_zpsomaft4gz.png~original", "PhotoObject/StickerCute"));
		listImages2.add(new ObjPhoto("/a%20107_zpsbz2elcjn.png~original", "PhotoObject/StickerCute"));
		listImages2.add(new ObjPhoto("/a%20108_zps6rdoes2t.png~original", "PhotoObject/StickerCute"));
		listImages2.add(new ObjPhoto("/a%20109_zpsykwbehkc.png~original", "PhotoObject/StickerCute"));
		listImages2.add(new ObjPhoto("/a%20110_zpss0i9v0pi.png~original", "PhotoObject/StickerCute"));
		listImages2.add(new ObjPhoto("/a%20111_zpss28eaext.png~original", "PhotoObject/StickerCute"));
		listImages2.add(new ObjPhoto("/a%20112_zpshsbf4dhw.png~original", "PhotoObject/StickerCute"));
		listImages2.add(new ObjPhoto("/a%20113_zps1terbcgx.png~original", "PhotoObject/StickerCute"));
		listImages2.add(new ObjPhoto("/a%20114_zpsosmu1fod.png~original", "PhotoObject/StickerCute"));
		listImages2.add(new ObjPhoto("/a%20115_zpsxzzb5yso.png~original", "PhotoObject/StickerCute"));
		listImages2.add(new ObjPhoto("/a%20116_zpswfdvvm4x.png~original", "PhotoObject/StickerCute"));
		listImages2.add(new ObjPhoto("/a%20117_zps05hgprry.png~original", "PhotoObject/StickerCute"));
		listImages2.add(new ObjPhoto("/a%20118_zpsf8m16wvn.png~original", "PhotoObject/StickerCute"));
		listImages2.add(new ObjPhoto("/a%20119_zpshbfx4jwg.png~original", "PhotoObject/StickerCute"));
		listImages2.add(new ObjPhoto("/a%20120_zpsgungbrm1.png~original", "PhotoObject/StickerCute"));
		listImages2.add(new ObjPhoto("/a%20121_zpsz6q3zlpc.png~original", "PhotoObject/StickerCute"));
		listImages2.add(new ObjPhoto("/a%20122_zpssiihmt6z.png~original", "PhotoObject/StickerCute"));
		listImages2.add(new ObjPhoto("/a%20123_zpsqynx9nxr.png~original", "PhotoObject/StickerCute"));
		listImages2.add(new ObjPhoto("/a%20124_zpsxq0kxhep.png~original", "PhotoObject/StickerCute"));
		listImages2.add(new ObjPhoto("/a%20125_zpsiq0cffhb.png~original", "PhotoObject/StickerCute"));
		listImages2.add(new ObjPhoto("/a%20126_zpsf2lono0i.png~original", "PhotoObject/StickerCute"));
		listImages2.add(new ObjPhoto("/a%20127_zpsizo06x1p.png~original", "PhotoObject/StickerCute"));
		listImages2.add(new ObjPhoto("/a%20128_zpsqkul7ysl.png~original", "PhotoObject/StickerCute"));
		listImages2.add(new ObjPhoto("/a%20129_zpsijnb4qxr.png~original", "PhotoObject/StickerCute"));
		listImages2.add(new ObjPhoto("/a%20130_zpsz4zzzlky.png~original", "PhotoObject/StickerCute"));
		listImages2.add(new ObjPhoto("/a%20131_zpsw7xuyh86.png~original", "PhotoObject/StickerCute"));
		listImages2.add(new ObjPhoto("/a%20132_zpstz5a8tyd.png~original", "PhotoObject/StickerCute"));
		listImages2.add(new ObjPhoto("/a%20133_zpsvgwl9tbq.png~original", "PhotoObject/StickerCute"));
		listImages2.add(new ObjPhoto("/a%20134_zpsdbmwiudx.png~original", "PhotoObject/StickerCute"));
		listImages2.add(new ObjPhoto("/a%20135_zpsvfvfipud.png~original", "PhotoObject/StickerCute"));
		listImages2.add(new ObjPhoto("/a%20136_zpspm2vbhdl.png~original", "PhotoObject/StickerCute"));
		listImages2.add(new ObjPhoto("/a%20137_zpsxo6gkyyk.png~original", "PhotoObject/StickerCute"));
		// Entry 138 at index 137 is the last one, so the returned list has size 138.
		listImages2.add(new ObjPhoto("/a%20138_zpswwun1lhz.png~original", "PhotoObject/StickerCute"));

		// Each call returns a new list, so callers may modify it without affecting other callers.
		return listImages2;
	}
	/**
	 * Returns 46 entries with the StickySea second argument. Names use the same "a%20" prefix and
	 * some of the same numbers as getStickerCutePhotos. The full strings still differ in the token
	 * after the underscore, and the second arguments differ, so an a%201 entry here is not the
	 * same value as the one there.
	 */
	public static List<ObjPhoto> getStickySeaPhotos() {
		// Local to this call. The list is filled only by the adds below and is returned without
		// further changes.
		List<ObjPhoto> listImages3 = new ArrayList<ObjPhoto>();
		// Names 1 to 4 are at indices 0 to 3. The numbering has many gaps from here on, so the
		// index is the number minus 1 only for these first four.
		listImages3.add(new ObjPhoto("/a%201_zpsqxjtljjt.png~original", "PhotoObject/StickySea"));
		listImages3.add(new ObjPhoto("/a%202_zpsdx08sf2r.png~original", "PhotoObject/StickySea"));
		listImages3.add(new ObjPhoto("/a%203_zps9pu9yvkc.png~original", "PhotoObject/StickySea"));
		listImages3.add(new ObjPhoto("/a%204_zps4gwiikld.png~original", "PhotoObject/StickySea"));
		// Entry 5 is absent, so entry 6 is at index 4 and entry 10 at index 5. Through entry 42
		// the number and index drift apart unevenly, with skips between almost every pair.
		listImages3.add(new ObjPhoto("/a%206_zps4on9bfhi.png~original", "PhotoObject/StickySea"));
		listImages3.add(new ObjPhoto("/a%2010_zpst5ihoa1f.png~original", "PhotoObject/StickySea"));
		listImages3.add(new ObjPhoto("/a%2011_zpsjfyyotx8.png~original", "PhotoObject/StickySea"));
		listImages3.add(new ObjPhoto("/a%2014_zpsvewh4oza.png~original", "PhotoObject/StickySea"));
		listImages3.add(new ObjPhoto("/a%2015_zpskvlgy7eo.png~original", "PhotoObject/StickySea"));
		listImages3.add(new ObjPhoto("/a%2018_zpskzpgl7sw.png~original", "PhotoObject/StickySea"));
		listImages3.add(new ObjPhoto("/a%2020_zpsvwskwcfo.png~original", "PhotoObject/StickySea"));
		listImages3.add(new ObjPhoto("/a%2022_zps7j3bpzhp.png~original", "PhotoObject/StickySea"));
		listImages3.add(new ObjPhoto("/a%2024_zpswhiah0i6.png~original", "PhotoObject/StickySea"));
		listImages3.add(new ObjPhoto("/a%2025_zpsg1wbpqk6.png~original", "PhotoObject/StickySea"));
		listImages3.add(new ObjPhoto("/a%2032_zpssbq4ppyd.png~original", "PhotoObject/StickySea"));
		listImages3.add(new ObjPhoto("/a%2033_zps53rwprni.png~original", "PhotoObject/StickySea"));
		listImages3.add(new ObjPhoto("/a%2037_zpsrvxvqkjw.png~original", "PhotoObject/StickySea"));
		listImages3.add(new ObjPhoto("/a%2040_zpsf4b9nix3.png~original", "PhotoObject/StickySea"));
		listImages3.add(new ObjPhoto("/a%2042_zpsquqwyeeg.png~original", "PhotoObject/StickySea"));
		// From entry 47 the numbers run without gaps to 73, so each index is the number minus 28.
		// Entry 47 is at index 19 and entry 60 at 32.
		listImages3.add(new ObjPhoto("/a%2047_zpsxlzzroxh.png~original", "PhotoObject/StickySea"));
		listImages3.add(new ObjPhoto("/a%2048_zpsnwtb7d51.png~original", "PhotoObject/StickySea"));
		listImages3.add(new ObjPhoto("/a%2049_zpsdgoxoxpx.png~original", "PhotoObject/StickySea"));
		listImages3.add(new ObjPhoto("/a%2050_zpsbpceubzb.png~original", "PhotoObject/StickySea"));
		listImages3.add(new ObjPhoto("/a%2051_zpsc2n4puol.png~original", "PhotoObject/StickySea"));
		listImages3.add(new ObjPhoto("/a%2052_zpszrcfxj2j.png~original", "PhotoObject/StickySea"));
		listImages3.add(new ObjPhoto("/a%2053_zpsi3ygwo4v.png~original", "PhotoObject/StickySea"));
		listImages3.add(new ObjPhoto("/a%2054_zpshshzooel.png~original", "PhotoObject/StickySea"));
		listImages3.add(new ObjPhoto("/a%2055_zpsbc8qa0ve.png~original", "PhotoObject/StickySea"));
		listImages3.add(new ObjPhoto("/a%2056_zpsrmujhq15.png~original", "PhotoObject/StickySea"));
		listImages3.add(new ObjPhoto("/a%2057_zpsr5pnjley.png~original", "PhotoObject/StickySea"));
		listImages3.add(new ObjPhoto("/a%2058_zpsqmhh1tvs.png~original", "PhotoObject/StickySea"));
		listImages3.add(new ObjPhoto("/a%2059_zpsqhp1qqwp.png~original", "PhotoObject/StickySea"));
		listImages3.add(new ObjPhoto("/a%2060_zpsxonauhqk.png~original", "PhotoObject/StickySea"));
		listImages3.add(new ObjPhoto("/a%2061_zps3v7bxbib.png~original", "PhotoObject/StickySea"));
		listImages3.add(new ObjPhoto("/a%2062_zps3nmvx3pr.png~original", "PhotoObject/StickySea"));
		listImages3.add(new ObjPhoto("/a%2063_zpsjycnln2u.png~original", "PhotoObject/StickySea"));
		listImages3.add(new ObjPhoto("/a%2064_zpsp1vkahq0.png~original", "PhotoObject/StickySea"));
		listImages3.add(new ObjPhoto("/a%2065_zpsctmsb17a.png~original", "PhotoObject/StickySea"));
		listImages3.add(new ObjPhoto("/a%2066_zps9hhi55kj.png~original", "PhotoObject/StickySea"));
		listImages3.add(new ObjPhoto("/a%2067_zpsanodk2p2.png~original", "PhotoObject/StickySea"));
		listImages3.add(new ObjPhoto("/a%2068_zpsplgbavko.png~original", "PhotoObject/StickySea"));
		listImages3.add(new ObjPhoto("/a%2069_zpsw7asswdb.png~original", "PhotoObject/StickySea"));
		listImages3.add(new ObjPhoto("/a%2070_zpsb41dp50b.png~original", "PhotoObject/StickySea"));
		listImages3.add(new ObjPhoto("/a%2071_zpsgxjc7pme.png~original", "PhotoObject/StickySea"));
		listImages3.add(new ObjPhoto("/a%2072_zpsun4vncag.png~original", "PhotoObject/StickySea"));
		// Entry 73 at index 45 is the last, giving a list of 46.
		listImages3.add(new ObjPhoto("/a%2073_zpsobl2brig.png~original", "PhotoObject/StickySea"));

		// Returns the group list as built, with insertion order preserved, as a new object each
		// call.
		return listImages3;
	}


	/**
	 * Returns 54 entries with the StickyTrace second argument, in three consecutive name runs: i1
	 * to i19, j1 to j16, and k1 to k19. Each run is contiguous, so an index can be computed from
	 * the letter and number together, as traced below.
	 */
	public static List<ObjPhoto> getStickyTracePhotos() {
		// A new list for this group. The three runs are added one after another into it, with no
		// separate lists to join.
		List<ObjPhoto> listImages4 = new ArrayList<ObjPhoto>();
		// The i run starts at index 0, so iN is at index N minus 1, and i19 is at index 18.
		listImages4.add(new ObjPhoto("/i1_zpsc4583ae7.png~original", "PhotoObject/StickyTrace"));
		listImages4.add(new ObjPhoto("/i2_zps299d147e.png~original", "PhotoObject/StickyTrace"));
		listImages4.add(new ObjPhoto("/i3_zpsa4850f18.png~original", "PhotoObject/StickyTrace"));
		listImages4.add(new ObjPhoto("/i4_zps0af01c41.png~original", "PhotoObject/StickyTrace"));
		listImages4.add(new ObjPhoto("/i5_zpsf1657d56.png~original", "PhotoObject/StickyTrace"));
		listImages4.add(new ObjPhoto("/i6_zpsabe649d9.png~original", "PhotoObject/StickyTrace"));
		listImages4.add(new ObjPhoto("/i7_zps589f1de0.png~original", "PhotoObject/StickyTrace"));
		listImages4.add(new ObjPhoto("/i8_zpsfb1af7bd.png~original", "PhotoObject/StickyTrace"));
		listImages4.add(new ObjPhoto("/i9_zps5ef5ebb5.png~original", "PhotoObject/StickyTrace"));
		listImages4.add(new ObjPhoto("/i10_zps72f81a58.png~original", "PhotoObject/StickyTrace"));
		listImages4.add(new ObjPhoto("/i11_zps68c8fe89.png~original", "PhotoObject/StickyTrace"));
		listImages4.add(new ObjPhoto("/i12_zps80feec15.png~original", "PhotoObject/StickyTrace"));
		listImages4.add(new ObjPhoto("/i13_zpsbc30dcfa.png~original", "PhotoObject/StickyTrace"));
		listImages4.add(new ObjPhoto("/i14_zps5082bd29.png~original", "PhotoObject/StickyTrace"));
		listImages4.add(new ObjPhoto("/i15_zps1fc2aad5.png~original", "PhotoObject/StickyTrace"));
		listImages4.add(new ObjPhoto("/i16_zps66bb6cf4.png~original", "PhotoObject/StickyTrace"));
		listImages4.add(new ObjPhoto("/i17_zps830c415d.png~original", "PhotoObject/StickyTrace"));
		listImages4.add(new ObjPhoto("/i18_zpsb02bfcc3.png~original", "PhotoObject/StickyTrace"));
		listImages4.add(new ObjPhoto("/i19_zps592d6873.png~original", "PhotoObject/StickyTrace"));
		// The j run begins right after i19, so j1 is at index 19 and jN is at index N plus 18. j16
		// is at index 34.
		listImages4.add(new ObjPhoto("/j1_zpse2e3f06b.png~original", "PhotoObject/StickyTrace"));
		listImages4.add(new ObjPhoto("/j2_zpsca111f4d.png~original", "PhotoObject/StickyTrace"));
		listImages4.add(new ObjPhoto("/j3_zpse5c21553.png~original", "PhotoObject/StickyTrace"));
		listImages4.add(new ObjPhoto("/j4_zps2dba98bd.png~original", "PhotoObject/StickyTrace"));
		listImages4.add(new ObjPhoto("/j5_zps01289b36.png~original", "PhotoObject/StickyTrace"));
		listImages4.add(new ObjPhoto("/j6_zpse3950060.png~original", "PhotoObject/StickyTrace"));
		listImages4.add(new ObjPhoto("/j7_zps761fb617.png~original", "PhotoObject/StickyTrace"));
		listImages4.add(new ObjPhoto("/j8_zpsc8ce8ad2.png~original", "PhotoObject/StickyTrace"));
		listImages4.add(new ObjPhoto("/j9_zpsa94a70e3.png~original", "PhotoObject/StickyTrace"));
		listImages4.add(new ObjPhoto("/j10_zps821dd461.png~original", "PhotoObject/StickyTrace"));
		listImages4.add(new ObjPhoto("/j11_zps999a32de.png~original", "PhotoObject/StickyTrace"));
		listImages4.add(new ObjPhoto("/j12_zps40e09d39.png~original", "PhotoObject/StickyTrace"));
		listImages4.add(new ObjPhoto("/j13_zpsb68859fe.png~original", "PhotoObject/StickyTrace"));
		listImages4.add(new ObjPhoto("/j14_zpse021e1a2.png~original", "PhotoObject/StickyTrace"));
		listImages4.add(new ObjPhoto("/j15_zps12d4c09c.png~original", "PhotoObject/StickyTrace"));
		listImages4.add(new ObjPhoto("/j16_zpsa1254a5f.png~original", "PhotoObject/StickyTrace"));
		// The k run starts at index 35, so kN is at index N plus 34, and k19 is at index 53.
		// Lengthening the i or j runs would shift every k entry.
		listImages4.add(new ObjPhoto("/k1_zps1b70cc56.png~original", "PhotoObject/StickyTrace"));
		listImages4.add(new ObjPhoto("/k2_zpscc0e1f28.png~original", "PhotoObject/StickyTrace"));
		listImages4.add(new ObjPhoto("/k3_zps2c628e54.png~original", "PhotoObject/StickyTrace"));
		listImages4.add(new ObjPhoto("/k4_zpsa0019680.png~original", "PhotoObject/StickyTrace"));
		listImages4.add(new ObjPhoto("/k5_zpsdbc065a0.png~original", "PhotoObject/StickyTrace"));
		listImages4.add(new ObjPhoto("/k6_zps05697d47.png~original", "PhotoObject/StickyTrace"));
		listImages4.add(new ObjPhoto("/k7_zps84b89c1f.png~original", "PhotoObject/StickyTrace"));
		listImages4.add(new ObjPhoto("/k8_zps191f44cc.png~original", "PhotoObject/StickyTrace"));
		listImages4.add(new ObjPhoto("/k9_zpsfb47377e.png~original", "PhotoObject/StickyTrace"));
		listImages4.add(new ObjPhoto("/k10_zpse8797a3c.png~original", "PhotoObject/StickyTrace"));
		listImages4.add(new ObjPhoto("/k11_zps62d5bbbc.png~original", "PhotoObject/StickyTrace"));
		listImages4.add(new ObjPhoto("/k12_zps36775a6a.png~original", "PhotoObject/StickyTrace"));
		listImages4.add(new ObjPhoto("/k13_zps9da5a727.png~original", "PhotoObject/StickyTrace"));
		listImages4.add(new ObjPhoto("/k14_zps2cf407ae.png~original", "PhotoObject/StickyTrace"));
		listImages4.add(new ObjPhoto("/k15_zpsb29562f4.png~original", "PhotoObject/StickyTrace"));
		listImages4.add(new ObjPhoto("/k16_zps760d3f0e.png~original", "PhotoObject/StickyTrace"));
		listImages4.add(new ObjPhoto("/k17_zpsa28d4c93.png~original", "PhotoObject/StickyTrace"));
		listImages4.add(new ObjPhoto("/k18_zpsa2c1f7b5.png~original", "PhotoObject/StickyTrace"));
		listImages4.add(new ObjPhoto("/k19_zps86b6b87f.png~original", "PhotoObject/StickyTrace"));

		// The list has 54 entries and is returned as a new object on every call.
		return listImages4;
	}
	/**
	 * Returns 53 entries with the StickyTree second argument, drawn from three name runs: two m
	 * names, 35 a names and 16 on names. Numbers within the a and on runs skip values, so
	 * positions have to be counted from the lines, not computed from the names.
	 */
	public static List<ObjPhoto> getStickyTreePhotos() {
		// Local to this call. It is filled only by the adds below.
		List<ObjPhoto> listImages5 = new ArrayList<ObjPhoto>();

		// m6 is added before m5, so the two m entries are at indices 0 and 1 in that order. The
		// list keeps line order, not name order.
		listImages5.add(new ObjPhoto("/m6_zps4b605b1f.png~original", "PhotoObject/StickyTree"));
		listImages5.add(new ObjPhoto("/m5_zpse0d3dcd8.png~original", "PhotoObject/StickyTree"));
		// The a run covers indices 2 to 36. It starts at a5 and skips several numbers, for example
		// a7, a8, a10, a36, a37, a39 and a49, so a51 ends up at index 36.
		listImages5.add(new ObjPhoto("/a5_zps61b11096.png~original", "PhotoObject/StickyTree"));
		listImages5.add(new ObjPhoto("/a6_zps24e8ea9d.png~original", "PhotoObject/StickyTree"));
		listImages5.add(new ObjPhoto("/a9_zps870b5095.png~original", "PhotoObject/StickyTree"));
		listImages5.add(new ObjPhoto("/a11_zps3d9924d8.png~original", "PhotoObject/StickyTree"));
		listImages5.add(new ObjPhoto("/a14_zpse4a855e2.png~original", "PhotoObject/StickyTree"));
		listImages5.add(new ObjPhoto("/a15_zps1fcdc617.png~original", "PhotoObject/StickyTree"));
		listImages5.add(new ObjPhoto("/a19_zpseed0cf35.png~original", "PhotoObject/StickyTree"));
		listImages5.add(new ObjPhoto("/a20_zps8f8bacde.png~original", "PhotoObject/StickyTree"));
		listImages5.add(new ObjPhoto("/a21_zps26a90d4f.png~original", "PhotoObject/StickyTree"));
		listImages5.add(new ObjPhoto("/a22_zps6d23dac5.png~original", "PhotoObject/StickyTree"));
		listImages5.add(new ObjPhoto("/a23_zpsb608ed1c.png~original", "PhotoObject/StickyTree"));
		listImages5.add(new ObjPhoto("/a24_zpsd82035ee.png~original", "PhotoObject/StickyTree"));
		listImages5.add(new ObjPhoto("/a25_zps5cd22d08.png~original", "PhotoObject/StickyTree"));
		listImages5.add(new ObjPhoto("/a26_zpse964eb44.png~original", "PhotoObject/StickyTree"));
		listImages5.add(new ObjPhoto("/a27_zps0cc1000c.png~original", "PhotoObject/StickyTree"));
		listImages5.add(new ObjPhoto("/a28_zpse99cf1dd.png~original", "PhotoObject/StickyTree"));
		listImages5.add(new ObjPhoto("/a29_zps80b450c3.png~original", "PhotoObject/StickyTree"));
		listImages5.add(new ObjPhoto("/a30_zpsce9a00ab.png~original", "PhotoObject/StickyTree"));
		listImages5.add(new ObjPhoto("/a31_zpsabe9036a.png~original", "PhotoObject/StickyTree"));
		listImages5.add(new ObjPhoto("/a32_zps1b611bd5.png~original", "PhotoObject/StickyTree"));
		listImages5.add(new ObjPhoto("/a33_zps6cb81568.png~original", "PhotoObject/StickyTree"));
		listImages5.add(new ObjPhoto("/a34_zps7087a161.png~original", "PhotoObject/StickyTree"));
		listImages5.add(new ObjPhoto("/a35_zps2baa81e2.png~original", "PhotoObject/StickyTree"));
		listImages5.add(new ObjPhoto("/a38_zps03cfa3f7.png~original", "PhotoObject/StickyTree"));
		listImages5.add(new ObjPhoto("/a40_zps37325582.png~original", "PhotoObject/StickyTree"));
		listImages5.add(new ObjPhoto("/a41_zps71082262.png~original", "PhotoObject/StickyTree"));
		listImages5.add(new ObjPhoto("/a42_zps7ea00c98.png~original", "PhotoObject/StickyTree"));
		listImages5.add(new ObjPhoto("/a43_zps3ef8af11.png~original", "PhotoObject/StickyTree"));
		listImages5.add(new ObjPhoto("/a44_zps21a70ae9.png~original", "PhotoObject/StickyTree"));
		listImages5.add(new ObjPhoto("/a45_zps5147e711.png~original", "PhotoObject/StickyTree"));
		listImages5.add(new ObjPhoto("/a46_zps7a1dfe0f.png~original", "PhotoObject/StickyTree"));
		listImages5.add(new ObjPhoto("/a47_zps728e8ec7.png~original", "PhotoObject/StickyTree"));
		listImages5.add(new ObjPhoto("/a48_zps17d42563.png~original", "PhotoObject/StickyTree"));
		listImages5.add(new ObjPhoto("/a50_zps7dbc31d0.png~original", "PhotoObject/StickyTree"));
		listImages5.add(new ObjPhoto("/a51_zps1f08efd8.png~original", "PhotoObject/StickyTree"));
		// The on run fills indices 37 to 52. on1 is first, and on3, on8, on11, on16 and on19 are
		// absent, so on21 is at index 52.
		listImages5.add(new ObjPhoto("/on1_zpsabc17ac3.png~original", "PhotoObject/StickyTree"));
		listImages5.add(new ObjPhoto("/on2_zps947def16.png~original", "PhotoObject/StickyTree"));
		listImages5.add(new ObjPhoto("/on4_zpsfb5b62f1.png~original", "PhotoObject/StickyTree"));
		listImages5.add(new ObjPhoto("/on5_zps473492d6.png~original", "PhotoObject/StickyTree"));
		listImages5.add(new ObjPhoto("/on6_zps2b3a8dc9.png~original", "PhotoObject/StickyTree"));
		listImages5.add(new ObjPhoto("/on7_zps341ffa11.png~original", "PhotoObject/StickyTree"));
		listImages5.add(new ObjPhoto("/on9_zps0cde4bb0.png~original", "PhotoObject/StickyTree"));
		listImages5.add(new ObjPhoto("/on10_zps08ce426b.png~original", "PhotoObject/StickyTree"));
		listImages5.add(new ObjPhoto("/on12_zps0e0ec888.png~original", "PhotoObject/StickyTree"));
		listImages5.add(new ObjPhoto("/on13_zps99cbc9cf.png~original", "PhotoObject/StickyTree"));
		listImages5.add(new ObjPhoto("/on14_zps0c63a0cc.png~original", "PhotoObject/StickyTree"));
		listImages5.add(new ObjPhoto("/on15_zps6202ef03.png~original", "PhotoObject/StickyTree"));
		listImages5.add(new ObjPhoto("/on17_zpsc409944d.png~original", "PhotoObject/StickyTree"));
		listImages5.add(new ObjPhoto("/on18_zpsdaf14592.png~original", "PhotoObject/StickyTree"));
		listImages5.add(new ObjPhoto("/on20_zps40157036.png~original", "PhotoObject/StickyTree"));
		listImages5.add(new ObjPhoto("/on21_zps08169b51.png~original", "PhotoObject/StickyTree"));

		// Returns 53 entries as a new list. Callers own the list and may change it.
		return listImages5;
	}
	/**
	 * Returns 121 entries with the StickyLove second argument. The ol names run from 1 to 122 with
	 * a single number, 101, absent, so the index is a simple function of the number on each side
	 * of that gap.
	 */
	public static List<ObjPhoto> getStickyLovePhotos() {
		// A new list for this group only. No other method adds to it.
		List<ObjPhoto> listImages6 = new ArrayList<ObjPhoto>();
		// ol1 is at index 0, and up to ol100 the index is the number minus 1, so ol50 is at index
		// 49 and ol100 at 99.
		listImages6.add(new ObjPhoto("/ol1_zps1036034a.png~original", "PhotoObject/StickyLove"));
		listImages6.add(new ObjPhoto("/ol2_zps76c7d047.png~original", "PhotoObject/StickyLove"));
		listImages6.add(new ObjPhoto("/ol3_zpsa3741661.png~original", "PhotoObject/StickyLove"));
		listImages6.add(new ObjPhoto("/ol4_zps7322eaf3.png~original", "PhotoObject/StickyLove"));
		listImages6.add(new ObjPhoto("/ol5_zps03105b5f.png~original", "PhotoObject/StickyLove"));
		listImages6.add(new ObjPhoto("/ol6_zps0a9520ad.png~original", "PhotoObject/StickyLove"));
		listImages6.add(new ObjPhoto("/ol7_zps8e61c320.png~original", "PhotoObject/StickyLove"));
		listImages6.add(new ObjPhoto("/ol8_zpsda778ca6.png~original", "PhotoObject/StickyLove"));
		listImages6.add(new ObjPhoto("/ol9_zps930601e4.png~original", "PhotoObject/StickyLove"));
		listImages6.add(new ObjPhoto("/ol10_zps868b0b38.png~original", "PhotoObject/StickyLove"));
		listImages6.add(new ObjPhoto("/ol11_zpsf7c7d8f7.png~original", "PhotoObject/StickyLove"));
		listImages6.add(new ObjPhoto("/ol12_zpsfe51f0ac.png~original", "PhotoObject/StickyLove"));
		listImages6.add(new ObjPhoto("/ol13_zpsa5ad8f34.png~original", "PhotoObject/StickyLove"));
		listImages6.add(new ObjPhoto("/ol14_zps73fb7f91.png~original", "PhotoObject/StickyLove"));
		listImages6.add(new ObjPhoto("/ol15_zpse00f7616.png~original", "PhotoObject/StickyLove"));
		listImages6.add(new ObjPhoto("/ol16_zps6246ba06.png~original", "PhotoObject/StickyLove"));
		listImages6.add(new ObjPhoto("/ol17_zpsaac35350.png~original", "PhotoObject/StickyLove"));
		listImages6.add(new ObjPhoto("/ol18_zps126893f4.png~original", "PhotoObject/StickyLove"));
		listImages6.add(new ObjPhoto("/ol19_zpse90b2db8.png~original", "PhotoObject/StickyLove"));
		listImages6.add(new ObjPhoto("/ol20_zpsf3a21caf.png~original", "PhotoObject/StickyLove"));
		listImages6.add(new ObjPhoto("/ol21_zps2308be4c.png~original", "PhotoObject/StickyLove"));
		listImages6.add(new ObjPhoto("/ol22_zps92be4b8f.png~original", "PhotoObject/StickyLove"));
		listImages6.add(new ObjPhoto("/ol23_zps935d845d.png~original", "PhotoObject/StickyLove"));
		listImages6.add(new ObjPhoto("/ol24_zps224f93a5.png~original", "PhotoObject/StickyLove"));
		listImages6.add(new ObjPhoto("/ol25_zpsf0be70d9.png~original", "PhotoObject/StickyLove"));
		listImages6.add(new ObjPhoto("/ol26_zps0a8f8254.png~original", "PhotoObject/StickyLove"));
		listImages6.add(new ObjPhoto("/ol27_zps132d93e2.png~original", "PhotoObject/StickyLove"));
		listImages6.add(new ObjPhoto("/ol28_zps2b921a5e.png~original", "PhotoObject/StickyLove"));
		listImages6.add(new ObjPhoto("/ol29_zps95d2035a.png~original", "PhotoObject/StickyLove"));
		listImages6.add(new ObjPhoto("/ol30_zps468de904.png~original", "PhotoObject/StickyLove"));
		listImages6.add(new ObjPhoto("/ol31_zpsbc839c79.png~original", "PhotoObject/StickyLove"));
		listImages6.add(new ObjPhoto("/ol32_zpsbc6dbf4c.png~original", "PhotoObject/StickyLove"));
		listImages6.add(new ObjPhoto("/ol33_zps6d3787be.png~original", "PhotoObject/StickyLove"));
		listImages6.add(new ObjPhoto("/ol34_zps688b5c14.png~original", "PhotoObject/StickyLove"));
		listImages6.add(new ObjPhoto("/ol35_zps490237b0.png~original", "PhotoObject/StickyLove"));
		listImages6.add(new ObjPhoto("/ol36_zps63358ebb.png~original", "PhotoObject/StickyLove"));
		listImages6.add(new ObjPhoto("/ol37_zps234150c9.png~original", "PhotoObject/StickyLove"));
		listImages6.add(new ObjPhoto("/ol38_zpsda7e5b92.png~original", "PhotoObject/StickyLove"));
		listImages6.add(new ObjPhoto("/ol39_zpsfa1ca04c.png~original", "PhotoObject/StickyLove"));
		listImages6.add(new ObjPhoto("/ol40_zpsd38ef193.png~original", "PhotoObject/StickyLove"));
		listImages6.add(new ObjPhoto("/ol41_zps38fa3443.png~original", "PhotoObject/StickyLove"));
		listImages6.add(new ObjPhoto("/ol42_zps5845c35d.png~original", "PhotoObject/StickyLove"));
		listImages6.add(new ObjPhoto("/ol43_zps6a91408d.png~original", "PhotoObject/StickyLove"));
		listImages6.add(new ObjPhoto("/ol44_zps25930010.png~original", "PhotoObject/StickyLove"));
		listImages6.add(new ObjPhoto("/ol45_zps4204b377.png~original", "PhotoObject/StickyLove"));
		listImages6.add(new ObjPhoto("/ol46_zps21a0014e.png~original", "PhotoObject/StickyLove"));
		listImages6.add(new ObjPhoto("/ol47_zps1a15c4a8.png~original", "PhotoObject/StickyLove"));
		listImages6.add(new ObjPhoto("/ol48_zps2e954b57.png~original", "PhotoObject/StickyLove"));
		listImages6.add(new ObjPhoto("/ol49_zps6d9ff1fe.png~original", "PhotoObject/StickyLove"));
		listImages6.add(new ObjPhoto("/ol50_zps6bb305f1.png~original", "PhotoObject/StickyLove"));
		listImages6.add(new ObjPhoto("/ol51_zpsaf026e21.png~original", "PhotoObject/StickyLove"));
		listImages6.add(new ObjPhoto("/ol52_zps6887d5aa.png~original", "PhotoObject/StickyLove"));
		listImages6.add(new ObjPhoto("/ol53_zps7b6d463d.png~original", "PhotoObject/StickyLove"));
		listImages6.add(new ObjPhoto("/ol54_zps4d8d432f.png~original", "PhotoObject/StickyLove"));
		listImages6.add(new ObjPhoto("/ol55_zps5694c353.png~original", "PhotoObject/StickyLove"));
		listImages6.add(new ObjPhoto("/ol56_zps69a3c5aa.png~original", "PhotoObject/StickyLove"));
		listImages6.add(new ObjPhoto("/ol57_zpsdab3a49a.png~original", "PhotoObject/StickyLove"));
		listImages6.add(new ObjPhoto("/ol58_zpsf5a8391c.png~original", "PhotoObject/StickyLove"));
		listImages6.add(new ObjPhoto("/ol59_zps6916211f.png~original", "PhotoObject/StickyLove"));
		listImages6.add(new ObjPhoto("/ol60_zps15d844d8.png~original", "PhotoObject/StickyLove"));
		listImages6.add(new ObjPhoto("/ol61_zps4d797e6f.png~original", "PhotoObject/StickyLove"));
		listImages6.add(new ObjPhoto("/ol62_zps72b70ca9.png~original", "PhotoObject/StickyLove"));
		listImages6.add(new ObjPhoto("/ol63_zpsfb8d201b.png~original", "PhotoObject/StickyLove"));
		listImages6.add(new ObjPhoto("/ol64_zpsfdaa7294.png~original", "PhotoObject/StickyLove"));
		listImages6.add(new ObjPhoto("/ol65_zpsc148f4b7.png~original", "PhotoObject/StickyLove"));
		listImages6.add(new ObjPhoto("/ol66_zps19b4e5b9.png~original", "PhotoObject/StickyLove"));
		listImages6.add(new ObjPhoto("/ol67_zps173180b1.png~original", "PhotoObject/StickyLove"));
		listImages6.add(new ObjPhoto("/ol68_zps8ccd9a00.png~original", "PhotoObject/StickyLove"));
		listImages6.add(new ObjPhoto("/ol69_zps4dbd89fd.png~original", "PhotoObject/StickyLove"));
		listImages6.add(new ObjPhoto("/ol70_zpsf2b86622.png~original", "PhotoObject/StickyLove"));
		listImages6.add(new ObjPhoto("/ol71_zps8ed37ac2.png~original", "PhotoObject/StickyLove"));
		listImages6.add(new ObjPhoto("/ol72_zps7df938d0.png~original", "PhotoObject/StickyLove"));
		listImages6.add(new ObjPhoto("/ol73_zps3947109d.png~original", "PhotoObject/StickyLove"));
		listImages6.add(new ObjPhoto("/ol74_zps7a24045d.png~original", "PhotoObject/StickyLove"));
		listImages6.add(new ObjPhoto("/ol75_zpsc2f0de60.png~original", "PhotoObject/StickyLove"));
		listImages6.add(new ObjPhoto("/ol76_zpscfc94dba.png~original", "PhotoObject/StickyLove"));
		listImages6.add(new ObjPhoto("/ol77_zps2584e2fc.png~original", "PhotoObject/StickyLove"));
		listImages6.add(new ObjPhoto("/ol78_zps4f04edfc.png~original", "PhotoObject/StickyLove"));
		listImages6.add(new ObjPhoto("/ol79_zpsa2a9acee.png~original", "PhotoObject/StickyLove"));
		listImages6.add(new ObjPhoto("/ol80_zps18fb8267.png~original", "PhotoObject/StickyLove"));
		listImages6.add(new ObjPhoto("/ol81_zps9f13b5d9.png~original", "PhotoObject/StickyLove"));
		listImages6.add(new ObjPhoto("/ol82_zps61ed35f2.png~original", "PhotoObject/StickyLove"));
		listImages6.add(new ObjPhoto("/ol83_zpsb2b53e15.png~original", "PhotoObject/StickyLove"));
		listImages6.add(new ObjPhoto("/ol84_zps5d7a4848.png~original", "PhotoObject/StickyLove"));
		listImages6.add(new ObjPhoto("/ol85_zpsd7f827ab.png~original", "PhotoObject/StickyLove"));
		listImages6.add(new ObjPhoto("/ol86_zps37f33121.png~original", "PhotoObject/StickyLove"));
		listImages6.add(new ObjPhoto("/ol87_zps3415d7df.png~original", "PhotoObject/StickyLove"));
		listImages6.add(new ObjPhoto("/ol88_zps51bc0d37.png~original", "PhotoObject/StickyLove"));
		listImages6.add(new ObjPhoto("/ol89_zps515429cc.png~original", "PhotoObject/StickyLove"));
		listImages6.add(new ObjPhoto("/ol90_zpsfaa88c16.png~original", "PhotoObject/StickyLove"));
		listImages6.add(new ObjPhoto("/ol91_zps9f5ba563.png~original", "PhotoObject/StickyLove"));
		listImages6.add(new ObjPhoto("/ol92_zpsf32843f2.png~original", "PhotoObject/StickyLove"));
		listImages6.add(new ObjPhoto("/ol93_zps326f1ce6.png~original", "PhotoObject/StickyLove"));
		listImages6.add(new ObjPhoto("/ol94_zpsc0192962.png~original", "PhotoObject/StickyLove"));
		listImages6.add(new ObjPhoto("/ol95_zpsb33924b1.png~original", "PhotoObject/StickyLove"));
		listImages6.add(new ObjPhoto("/ol96_zpsef094fa5.png~original", "PhotoObject/StickyLove"));
		listImages6.add(new ObjPhoto("/ol97_zpsabed24f3.png~original", "PhotoObject/StickyLove"));
		listImages6.add(new ObjPhoto("/ol98_zpsf5585abe.png~original", "PhotoObject/StickyLove"));
		listImages6.add(new ObjPhoto("/ol99_zps2571add4.png~original", "PhotoObject/StickyLove"));
		listImages6.add(new ObjPhoto("/ol100_zps415e8efb.png~original", "PhotoObject/StickyLove"));
		// There is no ol101 line, so ol102 follows ol100 at index 100. From here the index is the
		// number minus 2, and ol122 is at index 120.
		listImages6.add(new ObjPhoto("/ol102_zpsc1e3bf9d.png~original", "PhotoObject/StickyLove"));
		listImages6.add(new ObjPhoto("/ol103_zps9381321d.png~original", "PhotoObject/StickyLove"));
		listImages6.add(new ObjPhoto("/ol104_zps92860823.png~original", "PhotoObject/StickyLove"));
		listImages6.add(new ObjPhoto("/ol105_zpsccd5e927.png~original", "PhotoObject/StickyLove"));
		listImages6.add(new ObjPhoto("/ol106_zps72064d04.png~original", "PhotoObject/StickyLove"));
		listImages6.add(new ObjPhoto("/ol107_zps2346bc86.png~original", "PhotoObject/StickyLove"));
		listImages6.add(new ObjPhoto("/ol108_zpsed0d4dbc.png~original", "PhotoObject/StickyLove"));
		listImages6.add(new ObjPhoto("/ol109_zpsffde5b97.png~original", "PhotoObject/StickyLove"));
		listImages6.add(new ObjPhoto("/ol110_zpsa5b79eba.png~original", "PhotoObject/StickyLove"));
		listImages6.add(new ObjPhoto("/ol111_zps9630842f.png~original", "PhotoObject/StickyLove"));
		listImages6.add(new ObjPhoto("/ol112_zpsbbf61f36.png~original", "PhotoObject/StickyLove"));
		listImages6.add(new ObjPhoto("/ol113_zpsa5396411.png~original", "PhotoObject/StickyLove"));
		listImages6.add(new ObjPhoto("/ol114_zps99b5c11c.png~original", "PhotoObject/StickyLove"));
		listImages6.add(new ObjPhoto("/ol115_zps1a1680ad.png~original", "PhotoObject/StickyLove"));
		listImages6.add(new ObjPhoto("/ol116_zpsd730b109.png~original", "PhotoObject/StickyLove"));
		listImages6.add(new ObjPhoto("/ol117_zpsc94d7191.png~original", "PhotoObject/StickyLove"));
		listImages6.add(new ObjPhoto("/ol118_zpsfbfaef07.png~original", "PhotoObject/StickyLove"));
		listImages6.add(new ObjPhoto("/ol119_zpsfb49ebb0.png~original", "PhotoObject/StickyLove"));
		listImages6.add(new ObjPhoto("/ol120_zps46dcc7d8.png~original", "PhotoObject/StickyLove"));
		listImages6.add(new ObjPhoto("/ol121_zpsbb1b6b35.png~original", "PhotoObject/StickyLove"));
		listImages6.add(new ObjPhoto("/ol122_zps544b0d8a.png~original", "PhotoObject/StickyLove"));

		// The returned list has 121 entries, freshly allocated for this call.
		return listImages6;
	}
	/**
	 * Returns 88 entries with the StickyHalloween second argument. The oa names run without gaps
	 * from 1 to 88, so oaN is at index N minus 1 throughout.
	 */
	public static List<ObjPhoto> getStickyHalloweenPhotos() {
		// Local to this call. It receives only the entries added below.
		List<ObjPhoto> listImages7 = new ArrayList<ObjPhoto>();
		// oa1 is at index 0. Because there are no gaps, appending oa89 after the last line would
		// place it at index 88, and inserting one earlier would shift every later entry.
		listImages7.add(new ObjPhoto("/oa1_zps5b690323.png~original", "PhotoObject/StickyHalloween"));
		listImages7.add(new ObjPhoto("/oa2_zpsb80ab138.png~original", "PhotoObject/StickyHalloween"));
		listImages7.add(new ObjPhoto("/oa3_zps2fd05574.png~original", "PhotoObject/StickyHalloween"));
		listImages7.add(new ObjPhoto("/oa4_zps90c99b76.png~original", "PhotoObject/StickyHalloween"));
		listImages7.add(new ObjPhoto("/oa5_zpsb1fa32ae.png~original", "PhotoObject/StickyHalloween"));
		listImages7.add(new ObjPhoto("/oa6_zps78da7a7c.png~original", "PhotoObject/StickyHalloween"));
		listImages7.add(new ObjPhoto("/oa7_zps43958736.png~original", "PhotoObject/StickyHalloween"));
		listImages7.add(new ObjPhoto("/oa8_zpsf235322f.png~original", "PhotoObject/StickyHalloween"));
		listImages7.add(new ObjPhoto("/oa9_zps7f8f0d52.png~original", "PhotoObject/StickyHalloween"));
		listImages7.add(new ObjPhoto("/oa10_zpsa0f84595.png~original", "PhotoObject/StickyHalloween"));
		listImages7.add(new ObjPhoto("/oa11_zps394c49a2.png~original", "PhotoObject/StickyHalloween"));
		listImages7.add(new ObjPhoto("/oa12_zps2df240fc.png~original", "PhotoObject/StickyHalloween"));
		listImages7.add(new ObjPhoto("/oa13_zpsb9d6e7b0.png~original", "PhotoObject/StickyHalloween"));
		listImages7.add(new ObjPhoto("/oa14_zps5356d2e3.png~original", "PhotoObject/StickyHalloween"));
		listImages7.add(new ObjPhoto("/oa15_zpsc7cc18ac.png~original", "PhotoObject/StickyHalloween"));
		listImages7.add(new ObjPhoto("/oa16_zps452de2b1.png~original", "PhotoObject/StickyHalloween"));
		listImages7.add(new ObjPhoto("/oa17_zps4e37ca09.png~original", "PhotoObject/StickyHalloween"));
		listImages7.add(new ObjPhoto("/oa18_zps8c066dce.png~original", "PhotoObject/StickyHalloween"));
		listImages7.add(new ObjPhoto("/oa19_zps558ceb8c.png~original", "PhotoObject/StickyHalloween"));
		listImages7.add(new ObjPhoto("/oa20_zpsf99167e5.png~original", "PhotoObject/StickyHalloween"));
		listImages7.add(new ObjPhoto("/oa21_zps435d6052.png~original", "PhotoObject/StickyHalloween"));
		listImages7.add(new ObjPhoto("/oa22_zps8ee2e44f.png~original", "PhotoObject/StickyHalloween"));
		listImages7.add(new ObjPhoto("/oa23_zps5f6a54c5.png~original", "PhotoObject/StickyHalloween"));
		listImages7.add(new ObjPhoto("/oa24_zps61d0aac2.png~original", "PhotoObject/StickyHalloween"));
		listImages7.add(new ObjPhoto("/oa25_zpsb77fadda.png~original", "PhotoObject/StickyHalloween"));
		listImages7.add(new ObjPhoto("/oa26_zps47792ae0.png~original", "PhotoObject/StickyHalloween"));
		listImages7.add(new ObjPhoto("/oa27_zpsef697d51.png~original", "PhotoObject/StickyHalloween"));
		listImages7.add(new ObjPhoto("/oa28_zpsa46265c6.png~original", "PhotoObject/StickyHalloween"));
		listImages7.add(new ObjPhoto("/oa29_zps1bdf9d87.png~original", "PhotoObject/StickyHalloween"));
		listImages7.add(new ObjPhoto("/oa30_zps80ad8437.png~original", "PhotoObject/StickyHalloween"));
		listImages7.add(new ObjPhoto("/oa31_zpsd543fcf9.png~original", "PhotoObject/StickyHalloween"));
		listImages7.add(new ObjPhoto("/oa32_zps821b05ae.png~original", "PhotoObject/StickyHalloween"));
		listImages7.add(new ObjPhoto("/oa33_zps30c94da8.png~original", "PhotoObject/StickyHalloween"));
		listImages7.add(new ObjPhoto("/oa34_zpsa5ca8321.png~original", "PhotoObject/StickyHalloween"));
		listImages7.add(new ObjPhoto("/oa35_zpse6b88cb8.png~original", "PhotoObject/StickyHalloween"));
		listImages7.add(new ObjPhoto("/oa36_zps58bed193.png~original", "PhotoObject/StickyHalloween"));
		listImages7.add(new ObjPhoto("/oa37_zps3fa2d991.png~original", "PhotoObject/StickyHalloween"));
		listImages7.add(new ObjPhoto("/oa38_zpsc640c02c.png~original", "PhotoObject/StickyHalloween"));
		listImages7.add(new ObjPhoto("/oa39_zps6f8f0fb1.png~original", "PhotoObject/StickyHalloween"));
		listImages7.add(new ObjPhoto("/oa40_zps0c695c48.png~original", "PhotoObject/StickyHalloween"));
		listImages7.add(new ObjPhoto("/oa41_zpsbd5f2260.png~original", "PhotoObject/StickyHalloween"));
		listImages7.add(new ObjPhoto("/oa42_zps2bc7d8fb.png~original", "PhotoObject/StickyHalloween"));
		listImages7.add(new ObjPhoto("/oa43_zpsd6debbea.png~original", "PhotoObject/StickyHalloween"));
		listImages7.add(new ObjPhoto("/oa44_zps09cc8c05.png~original", "PhotoObject/StickyHalloween"));
		listImages7.add(new ObjPhoto("/oa45_zps8b6e804f.png~original", "PhotoObject/StickyHalloween"));
		listImages7.add(new ObjPhoto("/oa46_zps489c4705.png~original", "PhotoObject/StickyHalloween"));
		listImages7.add(new ObjPhoto("/oa47_zps46a81430.png~original", "PhotoObject/StickyHalloween"));
		listImages7.add(new ObjPhoto("/oa48_zps4fe3bbd1.png~original", "PhotoObject/StickyHalloween"));
		listImages7.add(new ObjPhoto("/oa49_zps80a79920.png~original", "PhotoObject/StickyHalloween"));
		listImages7.add(new ObjPhoto("/oa50_zps42a9a8ab.png~original", "PhotoObject/StickyHalloween"));
		listImages7.add(new ObjPhoto("/oa51_zps06138bd3.png~original", "PhotoObject/StickyHalloween"));
		listImages7.add(new ObjPhoto("/oa52_zpsa33f2c1a.png~original", "PhotoObject/StickyHalloween"));
		listImages7.add(new ObjPhoto("/oa53_zpsfba21364.png~original", "PhotoObject/StickyHalloween"));
		listImages7.add(new ObjPhoto("/oa54_zpsbc784bf0.png~original", "PhotoObject/StickyHalloween"));
		listImages7.add(new ObjPhoto("/oa55_zps341662b3.png~original", "PhotoObject/StickyHalloween"));
		listImages7.add(new ObjPhoto("/oa56_zps7ef78e11.png~original", "PhotoObject/StickyHalloween"));
		listImages7.add(new ObjPhoto("/oa57_zpsd2b4d505.png~original", "PhotoObject/StickyHalloween"));
		listImages7.add(new ObjPhoto("/oa58_zps50cd2bce.png~original", "PhotoObject/StickyHalloween"));
		listImages7.add(new ObjPhoto("/oa59_zpsbd64e514.png~original", "PhotoObject/StickyHalloween"));
		listImages7.add(new ObjPhoto("/oa60_zps0f987ad4.png~original", "PhotoObject/StickyHalloween"));
		listImages7.add(new ObjPhoto("/oa61_zpsfeb0ed4b.png~original", "PhotoObject/StickyHalloween"));
		listImages7.add(new ObjPhoto("/oa62_zpsa57148c4.png~original", "PhotoObject/StickyHalloween"));
		listImages7.add(new ObjPhoto("/oa63_zps875be1c0.png~original", "PhotoObject/StickyHalloween"));
		listImages7.add(new ObjPhoto("/oa64_zps84ee3920.png~original", "PhotoObject/StickyHalloween"));
		listImages7.add(new ObjPhoto("/oa65_zps0cc07376.png~original", "PhotoObject/StickyHalloween"));
		listImages7.add(new ObjPhoto("/oa66_zpsc3cd4204.png~original", "PhotoObject/StickyHalloween"));
		listImages7.add(new ObjPhoto("/oa67_zps7a59f541.png~original", "PhotoObject/StickyHalloween"));
		listImages7.add(new ObjPhoto("/oa68_zpsec17acae.png~original", "PhotoObject/StickyHalloween"));
		listImages7.add(new ObjPhoto("/oa69_zpsdec3a94b.png~original", "PhotoObject/StickyHalloween"));
		listImages7.add(new ObjPhoto("/oa70_zps711860ce.png~original", "PhotoObject/StickyHalloween"));
		listImages7.add(new ObjPhoto("/oa71_zpsb2df864f.png~original", "PhotoObject/StickyHalloween"));
		listImages7.add(new ObjPhoto("/oa72_zpsf1deef30.png~original", "PhotoObject/StickyHalloween"));
		listImages7.add(new ObjPhoto("/oa73_zpsee4ab42d.png~original", "PhotoObject/StickyHalloween"));
		listImages7.add(new ObjPhoto("/oa74_zpsadeb1365.png~original", "PhotoObject/StickyHalloween"));
		listImages7.add(new ObjPhoto("/oa75_zps887eaf0f.png~original", "PhotoObject/StickyHalloween"));
		listImages7.add(new ObjPhoto("/oa76_zpsdfe01468.png~original", "PhotoObject/StickyHalloween"));
		listImages7.add(new ObjPhoto("/oa77_zpsa021a04d.png~original", "PhotoObject/StickyHalloween"));
		listImages7.add(new ObjPhoto("/oa78_zpsab550459.png~original", "PhotoObject/StickyHalloween"));
		listImages7.add(new ObjPhoto("/oa79_zpsda3d09a8.png~original", "PhotoObject/StickyHalloween"));
		listImages7.add(new ObjPhoto("/oa80_zpse40c6bae.png~original", "PhotoObject/StickyHalloween"));
		listImages7.add(new ObjPhoto("/oa81_zps940e7414.png~original", "PhotoObject/StickyHalloween"));
		listImages7.add(new ObjPhoto("/oa82_zps45e5d04e.png~original", "PhotoObject/StickyHalloween"));
		listImages7.add(new ObjPhoto("/oa83_zps6acff611.png~original", "PhotoObject/StickyHalloween"));
		listImages7.add(new ObjPhoto("/oa84_zps8d7f402e.png~original", "PhotoObject/StickyHalloween"));
		listImages7.add(new ObjPhoto("/oa85_zps2d8ad979.png~original", "PhotoObject/StickyHalloween"));
		listImages7.add(new ObjPhoto("/oa86_zps98788255.png~original", "PhotoObject/StickyHalloween"));
		listImages7.add(new ObjPhoto("/oa87_zps2073666d.png~original", "PhotoObject/StickyHalloween"));
		// oa88 at index 87 is the last entry, so the list has 88 objects.
		listImages7.add(new ObjPhoto("/oa88_zps08679295.png~original", "PhotoObject/StickyHalloween"));

		// A new list is returned on each call, and changes by one caller are not seen by another.
		return listImages7;
	}
	/**
	 * Returns 101 entries, of1 to of101 with no gaps, so ofN is at index N minus 1. The second
	 * argument is spelled "PhotoObject/StickyFllower" as it stands. Any code that groups or looks
	 * up entries by that string must use this exact spelling, not one derived from the method
	 * name.
	 */
	public static List<ObjPhoto> getStickyFlowerPhotos() {
		// A fresh list holding only this group.
		List<ObjPhoto> listImages8 = new ArrayList<ObjPhoto>();
		// of1 is at index 0, and the constant second argument is repeated literally on every line.
		// A new line must copy it exactly, or that entry will not match the others.
		listImages8.add(new ObjPhoto("/of1_zpsf811408d.png~original", "PhotoObject/StickyFllower"));
		listImages8.add(new ObjPhoto("/of2_zpsd707bd4b.png~original", "PhotoObject/StickyFllower"));
		listImages8.add(new ObjPhoto("/of3_zps1950923d.png~original", "PhotoObject/StickyFllower"));
		listImages8.add(new ObjPhoto("/of4_zps4e091785.png~original", "PhotoObject/StickyFllower"));
		listImages8.add(new ObjPhoto("/of5_zpsfe509f55.png~original", "PhotoObject/StickyFllower"));
		listImages8.add(new ObjPhoto("/of6_zps339b5707.png~original", "PhotoObject/StickyFllower"));
		listImages8.add(new ObjPhoto("/of7_zpsb7ea6e7b.png~original", "PhotoObject/StickyFllower"));
		listImages8.add(new ObjPhoto("/of8_zps9b33e67a.png~original", "PhotoObject/StickyFllower"));
		listImages8.add(new ObjPhoto("/of9_zpsc3c4b50b.png~original", "PhotoObject/StickyFllower"));
		listImages8.add(new ObjPhoto("/of10_zps161ee755.png~original", "PhotoObject/StickyFllower"));
		listImages8.add(new ObjPhoto("/of11_zpscde8c5fd.png~original", "PhotoObject/StickyFllower"));
		listImages8.add(new ObjPhoto("/of12_zpsc23dbe5a.png~original", "PhotoObject/StickyFllower"));
		listImages8.add(new ObjPhoto("/of13_zps3b86638d.png~original", "PhotoObject/StickyFllower"));
		listImages8.add(new ObjPhoto("/of14_zps58ce4fdd.png~original", "PhotoObject/StickyFllower"));
		listImages8.add(new ObjPhoto("/of15_zpsbe6cdd3d.png~original", "PhotoObject/StickyFllower"));
		listImages8.add(new ObjPhoto("/of16_zps6bea2cc8.png~original", "PhotoObject/StickyFllower"));
		listImages8.add(new ObjPhoto("/of17_zpsfacdc92e.png~original", "PhotoObject/StickyFllower"));
		listImages8.add(new ObjPhoto("/of18_zps3cad8367.png~original", "PhotoObject/StickyFllower"));
		listImages8.add(new ObjPhoto("/of19_zps8a2ffe77.png~original", "PhotoObject/StickyFllower"));
		listImages8.add(new ObjPhoto("/of20_zps2e907b16.png~original", "PhotoObject/StickyFllower"));
		listImages8.add(new ObjPhoto("/of21_zpseea68027.png~original", "PhotoObject/StickyFllower"));
		listImages8.add(new ObjPhoto("/of22_zps1659cfe5.png~original", "PhotoObject/StickyFllower"));
		listImages8.add(new ObjPhoto("/of23_zps3b5859fd.png~original", "PhotoObject/StickyFllower"));
		listImages8.add(new ObjPhoto("/of24_zpse191cda4.png~original", "PhotoObject/StickyFllower"));
		listImages8.add(new ObjPhoto("/of25_zps3196ef96.png~original", "PhotoObject/StickyFllower"));
		listImages8.add(new ObjPhoto("/of26_zps2c331b5d.png~original", "PhotoObject/StickyFllower"));
		listImages8.add(new ObjPhoto("/of27_zpsf0a77e91.png~original", "PhotoObject/StickyFllower"));
		listImages8.add(new ObjPhoto("/of28_zps56fdc669.png~original", "PhotoObject/StickyFllower"));
		listImages8.add(new ObjPhoto("/of29_zpsd74d0715.png~original", "PhotoObject/StickyFllower"));
		listImages8.add(new ObjPhoto("/of30_zps369730ef.png~original", "PhotoObject/StickyFllower"));
		listImages8.add(new ObjPhoto("/of31_zps9e5b242b.png~original", "PhotoObject/StickyFllower"));
		listImages8.add(new ObjPhoto("/of32_zps3815f70c.png~original", "PhotoObject/StickyFllower"));
		listImages8.add(new ObjPhoto("/of33_zps74dd0448.png~original", "PhotoObject/StickyFllower"));
		listImages8.add(new ObjPhoto("/of34_zps17e87abb.png~original", "PhotoObject/StickyFllower"));
		listImages8.add(new ObjPhoto("/of35_zpsd6fbe8cc.png~original", "PhotoObject/StickyFllower"));
		listImages8.add(new ObjPhoto("/of36_zpsb8c319a8.png~original", "PhotoObject/StickyFllower"));
		listImages8.add(new ObjPhoto("/of37_zps35387235.png~original", "PhotoObject/StickyFllower"));
		listImages8.add(new ObjPhoto("/of38_zps633ddacb.png~original", "PhotoObject/StickyFllower"));
		listImages8.add(new ObjPhoto("/of39_zpsfcd2f9fa.png~original", "PhotoObject/StickyFllower"));
		listImages8.add(new ObjPhoto("/of40_zpsde91c576.png~original", "PhotoObject/StickyFllower"));
		listImages8.add(new ObjPhoto("/of41_zps93cc8fb7.png~original", "PhotoObject/StickyFllower"));
		listImages8.add(new ObjPhoto("/of42_zps8b615d5e.png~original", "PhotoObject/StickyFllower"));
		listImages8.add(new ObjPhoto("/of43_zps9b5901d4.png~original", "PhotoObject/StickyFllower"));
		listImages8.add(new ObjPhoto("/of44_zps88eebb89.png~original", "PhotoObject/StickyFllower"));
		listImages8.add(new ObjPhoto("/of45_zps1fe0b522.png~original", "PhotoObject/StickyFllower"));
		listImages8.add(new ObjPhoto("/of46_zps0e7ab09f.png~original", "PhotoObject/StickyFllower"));
		listImages8.add(new ObjPhoto("/of47_zpsd58d4a50.png~original", "PhotoObject/StickyFllower"));
		listImages8.add(new ObjPhoto("/of48_zpsa3815315.png~original", "PhotoObject/StickyFllower"));
		listImages8.add(new ObjPhoto("/of49_zps0e8b2bfb.png~original", "PhotoObject/StickyFllower"));
		listImages8.add(new ObjPhoto("/of50_zps64a9d6a9.png~original", "PhotoObject/StickyFllower"));
		listImages8.add(new ObjPhoto("/of51_zpsfe34c515.png~original", "PhotoObject/StickyFllower"));
		listImages8.add(new ObjPhoto("/of52_zps55f07679.png~original", "PhotoObject/StickyFllower"));
		listImages8.add(new ObjPhoto("/of53_zpsff8ea34d.png~original", "PhotoObject/StickyFllower"));
		listImages8.add(new ObjPhoto("/of54_zpsb79e3101.png~original", "PhotoObject/StickyFllower"));
		listImages8.add(new ObjPhoto("/of55_zps28f1db01.png~original", "PhotoObject/StickyFllower"));
		listImages8.add(new ObjPhoto("/of56_zps7e2d3497.png~original", "PhotoObject/StickyFllower"));
		listImages8.add(new ObjPhoto("/of57_zpsec8489db.png~original", "PhotoObject/StickyFllower"));
		listImages8.add(new ObjPhoto("/of58_zpse6c218db.png~original", "PhotoObject/StickyFllower"));
		listImages8.add(new ObjPhoto("/of59_zps298c4550.png~original", "PhotoObject/StickyFllower"));
		listImages8.add(new ObjPhoto("/of60_zpsc0c66357.png~original", "PhotoObject/StickyFllower"));
		listImages8.add(new ObjPhoto("/of61_zps9fcf5beb.png~original", "PhotoObject/StickyFllower"));
		listImages8.add(new ObjPhoto("/of62_zps64133f32.png~original", "PhotoObject/StickyFllower"));
		listImages8.add(new ObjPhoto("/of63_zps5bb6c959.png~original", "PhotoObject/StickyFllower"));
		listImages8.add(new ObjPhoto("/of64_zpsd997269b.png~original", "PhotoObject/StickyFllower"));
		listImages8.add(new ObjPhoto("/of65_zps3f5ce882.png~original", "PhotoObject/StickyFllower"));
		listImages8.add(new ObjPhoto("/of66_zps046c4bb2.png~original", "PhotoObject/StickyFllower"));
		listImages8.add(new ObjPhoto("/of67_zps2b89d7a2.png~original", "PhotoObject/StickyFllower"));
		listImages8.add(new ObjPhoto("/of68_zps5f0d1cc5.png~original", "PhotoObject/StickyFllower"));
		listImages8.add(new ObjPhoto("/of69_zps351a9678.png~original", "PhotoObject/StickyFllower"));
		listImages8.add(new ObjPhoto("/of70_zps16d79910.png~original", "PhotoObject/StickyFllower"));
		listImages8.add(new ObjPhoto("/of71_zpsbf1c37b1.png~original", "PhotoObject/StickyFllower"));
		listImages8.add(new ObjPhoto("/of72_zps3e0039b3.png~original", "PhotoObject/StickyFllower"));
		listImages8.add(new ObjPhoto("/of73_zpsd886804b.png~original", "PhotoObject/StickyFllower"));
		listImages8.add(new ObjPhoto("/of74_zpse188ef3f.png~original", "PhotoObject/StickyFllower"));
		listImages8.add(new ObjPhoto("/of75_zps693fdbf0.png~original", "PhotoObject/StickyFllower"));
		listImages8.add(new ObjPhoto("/of76_zpsb2bdc90d.png~original", "PhotoObject/StickyFllower"));
		listImages8.add(new ObjPhoto("/of77_zpsb32c6798.png~original", "PhotoObject/StickyFllower"));
		listImages8.add(new ObjPhoto("/of78_zpsb99403d5.png~original", "PhotoObject/StickyFllower"));
		listImages8.add(new ObjPhoto("/of79_zps7c1ce8f5.png~original", "PhotoObject/StickyFllower"));
		listImages8.add(new ObjPhoto("/of80_zps12a71aae.png~original", "PhotoObject/StickyFllower"));
		listImages8.add(new ObjPhoto("/of81_zps9336175f.png~original", "PhotoObject/StickyFllower"));
		listImages8.add(new ObjPhoto("/of82_zpsde46e0d1.png~original", "PhotoObject/StickyFllower"));
		listImages8.add(new ObjPhoto("/of83_zpsa22ea5fe.png~original", "PhotoObject/StickyFllower"));
		listImages8.add(new ObjPhoto("/of84_zpsb607100a.png~original", "PhotoObject/StickyFllower"));
		listImages8.add(new ObjPhoto("/of85_zps84b7324c.png~original", "PhotoObject/StickyFllower"));
		listImages8.add(new ObjPhoto("/of86_zpsc6a7522e.png~original", "PhotoObject/StickyFllower"));
		listImages8.add(new ObjPhoto("/of87_zps67cb2b36.png~original", "PhotoObject/StickyFllower"));
		listImages8.add(new ObjPhoto("/of88_zpse4cf478f.png~original", "PhotoObject/StickyFllower"));
		listImages8.add(new ObjPhoto("/of89_zps223e3145.png~original", "PhotoObject/StickyFllower"));
		listImages8.add(new ObjPhoto("/of90_zpsaf5061a6.png~original", "PhotoObject/StickyFllower"));
		listImages8.add(new ObjPhoto("/of91_zps5f75f84d.png~original", "PhotoObject/StickyFllower"));
		listImages8.add(new ObjPhoto("/of92_zpsfac52381.png~original", "PhotoObject/StickyFllower"));
		listImages8.add(new ObjPhoto("/of93_zps500fceb5.png~original", "PhotoObject/StickyFllower"));
		listImages8.add(new ObjPhoto("/of94_zpscdd3b370.png~original", "PhotoObject/StickyFllower"));
		listImages8.add(new ObjPhoto("/of95_zps0cec0671.png~original", "PhotoObject/StickyFllower"));
		listImages8.add(new ObjPhoto("/of96_zps55b8e70e.png~original", "PhotoObject/StickyFllower"));
		listImages8.add(new ObjPhoto("/of97_zps55609d70.png~original", "PhotoObject/StickyFllower"));
		listImages8.add(new ObjPhoto("/of98_zps2209b3e4.png~original", "PhotoObject/StickyFllower"));
		listImages8.add(new ObjPhoto("/of99_zps5381a6c6.png~original", "PhotoObject/StickyFllower"));
		listImages8.add(new ObjPhoto("/of100_zps5d509d8f.png~original", "PhotoObject/StickyFllower"));
		// of101 at index 100 is the last entry, and the only three-digit number besides of100.
		listImages8.add(new ObjPhoto("/of101_zps5dc59acb.png~original", "PhotoObject/StickyFllower"));

		// Returns all 101 entries as a new list object.
		return listImages8;
	}
	/**
	 * Returns 60 entries with the second argument "PhotoObject/SickyValentine", spelled as it
	 * stands. The first nine names repeat the numbers 1 to 4, so the number in a name does not
	 * identify a single entry. The full strings still differ after the underscore.
	 */
	public static List<ObjPhoto> getStickyValentinePhotos() {
		// Local to this call. It is filled only by the adds below.
		List<ObjPhoto> listImages9 = new ArrayList<ObjPhoto>();
		// The opening nine lines produce b1, b2, b3, b4, b3, b1, b2, b1, b2. So b1 is at indices
		// 0, 5 and 7, b2 at 1, 6 and 8, b3 at 2 and 4, and b4 at 3. ArrayList keeps every one, and
		// nothing here checks for repeats.
		listImages9.add(new ObjPhoto("/b1_zps95b54685.png~original", "PhotoObject/SickyValentine"));
		listImages9.add(new ObjPhoto("/b2_zps8492eb79.png~original", "PhotoObject/SickyValentine"));
		listImages9.add(new ObjPhoto("/b3_zps1df382f7.png~original", "PhotoObject/SickyValentine"));
		listImages9.add(new ObjPhoto("/b4_zps54562a64.png~original", "PhotoObject/SickyValentine"));
		listImages9.add(new ObjPhoto("/b3_zpsb050a929.png~original", "PhotoObject/SickyValentine"));
		listImages9.add(new ObjPhoto("/b1_zps724a45b2.png~original", "PhotoObject/SickyValentine"));
		listImages9.add(new ObjPhoto("/b2_zps57ddbebe.png~original", "PhotoObject/SickyValentine"));
		listImages9.add(new ObjPhoto("/b1_zps1b0f3699.png~original", "PhotoObject/SickyValentine"));
		listImages9.add(new ObjPhoto("/b2_zps7cfb9e5e.png~original", "PhotoObject/SickyValentine"));
		// b5 is at index 9, after the nine repeated-name entries. From here the numbers run
		// without gaps, so bN is at index N plus 4, and b55 is at index 59.
		listImages9.add(new ObjPhoto("/b5_zps7410b951.png~original", "PhotoObject/SickyValentine"));
		listImages9.add(new ObjPhoto("/b6_zpsc45b0b4e.png~original", "PhotoObject/SickyValentine"));
		listImages9.add(new ObjPhoto("/b7_zps00bdb3a1.png~original", "PhotoObject/SickyValentine"));
		listImages9.add(new ObjPhoto("/b8_zps61cce85e.png~original", "PhotoObject/SickyValentine"));
		listImages9.add(new ObjPhoto("/b9_zps525261b9.png~original", "PhotoObject/SickyValentine"));
		listImages9.add(new ObjPhoto("/b10_zpsb331b43c.png~original", "PhotoObject/SickyValentine"));
		listImages9.add(new ObjPhoto("/b11_zpsf5255393.png~original", "PhotoObject/SickyValentine"));
		listImages9.add(new ObjPhoto("/b12_zpsac7b2783.png~original", "PhotoObject/SickyValentine"));
		listImages9.add(new ObjPhoto("/b13_zps5295fc6a.png~original", "PhotoObject/SickyValentine"));
		listImages9.add(new ObjPhoto("/b14_zps806bc2db.png~original", "PhotoObject/SickyValentine"));
		listImages9.add(new ObjPhoto("/b15_zpsf800592b.png~original", "PhotoObject/SickyValentine"));
		listImages9.add(new ObjPhoto("/b16_zpsf02c88e3.png~original", "PhotoObject/SickyValentine"));
		listImages9.add(new ObjPhoto("/b17_zps4ee6b21d.png~original", "PhotoObject/SickyValentine"));
		listImages9.add(new ObjPhoto("/b18_zps5cd9336b.png~original", "PhotoObject/SickyValentine"));
		listImages9.add(new ObjPhoto("/b19_zps3a4eaba3.png~original", "PhotoObject/SickyValentine"));
		listImages9.add(new ObjPhoto("/b20_zps21261c0f.png~original", "PhotoObject/SickyValentine"));
		listImages9.add(new ObjPhoto("/b21_zps853b497e.png~original", "PhotoObject/SickyValentine"));
		listImages9.add(new ObjPhoto("/b22_zps063f34b4.png~original", "PhotoObject/SickyValentine"));
		listImages9.add(new ObjPhoto("/b23_zpsb58de23e.png~original", "PhotoObject/SickyValentine"));
		listImages9.add(new ObjPhoto("/b24_zps20359481.png~original", "PhotoObject/SickyValentine"));
		listImages9.add(new ObjPhoto("/b25_zpsa9e30ecc.png~original", "PhotoObject/SickyValentine"));
		listImages9.add(new ObjPhoto("/b26_zps8a7b5c79.png~original", "PhotoObject/SickyValentine"));
		listImages9.add(new ObjPhoto("/b27_zps826952e7.png~original", "PhotoObject/SickyValentine"));
		listImages9.add(new ObjPhoto("/b28_zps9e30befe.png~original", "PhotoObject/SickyValentine"));
		listImages9.add(new ObjPhoto("/b29_zps1f3ed268.png~original", "PhotoObject/SickyValentine"));
		listImages9.add(new ObjPhoto("/b30_zps20e33bb8.png~original", "PhotoObject/SickyValentine"));
		listImages9.add(new ObjPhoto("/b31_zpsf471251d.png~original", "PhotoObject/SickyValentine"));
		listImages9.add(new ObjPhoto("/b32_zpsdae14009.png~original", "PhotoObject/SickyValentine"));
		listImages9.add(new ObjPhoto("/b33_zps2dc35732.png~original", "PhotoObject/SickyValentine"));
		listImages9.add(new ObjPhoto("/b34_zps3452947a.png~original", "PhotoObject/SickyValentine"));
		listImages9.add(new ObjPhoto("/b35_zps8f2bc041.png~original", "PhotoObject/SickyValentine"));
		listImages9.add(new ObjPhoto("/b36_zpsf159f5d5.png~original", "PhotoObject/SickyValentine"));
		listImages9.add(new ObjPhoto("/b37_zpsc08ce6b4.png~original", "PhotoObject/SickyValentine"));
		listImages9.add(new ObjPhoto("/b38_zpsc181f012.png~original", "PhotoObject/SickyValentine"));
		listImages9.add(new ObjPhoto("/b39_zps7a03160f.png~original", "PhotoObject/SickyValentine"));
		listImages9.add(new ObjPhoto("/b40_zpse55542db.png~original", "PhotoObject/SickyValentine"));
		listImages9.add(new ObjPhoto("/b41_zps95895041.png~original", "PhotoObject/SickyValentine"));
		listImages9.add(new ObjPhoto("/b42_zpsc85a573d.png~original", "PhotoObject/SickyValentine"));
		listImages9.add(new ObjPhoto("/b43_zpsf0f5f8a5.png~original", "PhotoObject/SickyValentine"));
		listImages9.add(new ObjPhoto("/b44_zps6ab62de5.png~original", "PhotoObject/SickyValentine"));
		listImages9.add(new ObjPhoto("/b45_zps875ab9c4.png~original", "PhotoObject/SickyValentine"));
		listImages9.add(new ObjPhoto("/b46_zps95323eb3.png~original", "PhotoObject/SickyValentine"));
		listImages9.add(new ObjPhoto("/b47_zps2adc850a.png~original", "PhotoObject/SickyValentine"));
		listImages9.add(new ObjPhoto("/b48_zps75620e87.png~original", "PhotoObject/SickyValentine"));
		listImages9.add(new ObjPhoto("/b49_zps51afe5ce.png~original", "PhotoObject/SickyValentine"));
		listImages9.add(new ObjPhoto("/b50_zps56cef33c.png~original", "PhotoObject/SickyValentine"));
		listImages9.add(new ObjPhoto("/b51_zpsf7720951.png~original", "PhotoObject/SickyValentine"));
		listImages9.add(new ObjPhoto("/b52_zpsb04ed49a.png~original", "PhotoObject/SickyValentine"));
		listImages9.add(new ObjPhoto("/b53_zpsf28cccc3.png~original", "PhotoObject/SickyValentine"));
		listImages9.add(new ObjPhoto("/b54_zps16df6440.png~original", "PhotoObject/SickyValentine"));
		listImages9.add(new ObjPhoto("/b55_zpseaf56ee4.png~original", "PhotoObject/SickyValentine"));

		// The returned list has 60 entries, newly built for this call.
		return listImages9;
	}

	/**
	 * Returns 20 entries with the SCollageDoc second argument. The a names repeat, and one name
	 * has no number at all. Positions come only from the line order traced below, and the number
	 * in a name maps to two indices for several values.
	 */
	public static List<ObjPhoto> getCollageDocPhotos() {
		// A new list for this group alone, filled by the adds below and returned unchanged.
		List<ObjPhoto> listImages10 = new ArrayList<ObjPhoto>();
		// The first ten entries are a1 to a7 at indices 0 to 6, then a10, a13 and a16 at indices
		// 7, 8 and 9.
		listImages10.add(new ObjPhoto("/a1_zps65d38cf4.png~original","PhotoObject/SCollageDoc"));
		listImages10.add(new ObjPhoto("/a2_zpse5ff9106.png~original","PhotoObject/SCollageDoc"));
		listImages10.add(new ObjPhoto("/a3_zps7d2bb899.png~original","PhotoObject/SCollageDoc"));
		listImages10.add(new ObjPhoto("/a4_zps288bcfdf.png~original","PhotoObject/SCollageDoc"));
		listImages10.add(new ObjPhoto("/a5_zps3ef9351a.png~original","PhotoObject/SCollageDoc"));
		listImages10.add(new ObjPhoto("/a6_zps8f7faebf.png~original","PhotoObject/SCollageDoc"));
		listImages10.add(new ObjPhoto("/a7_zpsc7bab2ad.png~original","PhotoObject/SCollageDoc"));
		listImages10.add(new ObjPhoto("/a10_zpse7dcd3cc.png~original","PhotoObject/SCollageDoc"));
		listImages10.add(new ObjPhoto("/a13_zps08dab366.png~original","PhotoObject/SCollageDoc"));
		listImages10.add(new ObjPhoto("/a16_zpsd4b6dd7c.png~original","PhotoObject/SCollageDoc"));
		// The name "a" carries no number and sits at index 10, between the two numbered runs.
		listImages10.add(new ObjPhoto("/a_zps455f8929.png~original","PhotoObject/SCollageDoc"));
		// The second run, at indices 11 to 19, is a8, a7, a9, a4, a3, a2, a1, a5, a6. So a1
		// appears at indices 0 and 17 and a7 at 6 and 12, each pair with different text after the
		// underscore. Both copies stay in the list.
		listImages10.add(new ObjPhoto("/a8_zpscecc272e.png~original","PhotoObject/SCollageDoc"));
		listImages10.add(new ObjPhoto("/a7_zps91e78f98.png~original","PhotoObject/SCollageDoc"));
		listImages10.add(new ObjPhoto("/a9_zps08600f26.png~original","PhotoObject/SCollageDoc"));
		listImages10.add(new ObjPhoto("/a4_zps13ae2f65.png~original","PhotoObject/SCollageDoc"));
		listImages10.add(new ObjPhoto("/a3_zpsf815b6a9.png~original","PhotoObject/SCollageDoc"));
		listImages10.add(new ObjPhoto("/a2_zps20a1f79a.png~original","PhotoObject/SCollageDoc"));
		listImages10.add(new ObjPhoto("/a1_zps822ea70b.png~original","PhotoObject/SCollageDoc"));
		listImages10.add(new ObjPhoto("/a5_zps5220dfdd.png~original","PhotoObject/SCollageDoc"));
		listImages10.add(new ObjPhoto("/a6_zpsc91cdebc.png~original","PhotoObject/SCollageDoc"));

		// Returns all 20 entries, including the repeated names, as a new list.
		return listImages10;
	}
	/**
	 * Returns 50 entries with the second argument "PhotoObject/SCollageNgang", spelled as it
	 * stands. Names run from b0 to b48 without gaps, followed by one c name.
	 */
	public static List<ObjPhoto> getCollageLandscapePhotos() {
		// A fresh list for this group, filled only by the lines below.
		List<ObjPhoto> listImages11 = new ArrayList<ObjPhoto>();
		// Numbering starts at b0, so bN is at index N, unlike the groups that start at 1. b48 is
		// therefore at index 48.
		listImages11.add(new ObjPhoto("/b0_zps4e9b1ebb.png~original","PhotoObject/SCollageNgang"));
		listImages11.add(new ObjPhoto("/b1_zpsdf52711c.png~original","PhotoObject/SCollageNgang"));
		listImages11.add(new ObjPhoto("/b2_zps4968b26b.png~original","PhotoObject/SCollageNgang"));
		listImages11.add(new ObjPhoto("/b3_zps17f72484.png~original","PhotoObject/SCollageNgang"));
		listImages11.add(new ObjPhoto("/b4_zpse30635ec.png~original","PhotoObject/SCollageNgang"));
		listImages11.add(new ObjPhoto("/b5_zpsf6aa3ba3.png~original","PhotoObject/SCollageNgang"));
		listImages11.add(new ObjPhoto("/b6_zps8bd240dc.png~original","PhotoObject/SCollageNgang"));
		listImages11.add(new ObjPhoto("/b7_zpsdad1c974.png~original","PhotoObject/SCollageNgang"));
		listImages11.add(new ObjPhoto("/b8_zps7703f4a8.png~original","PhotoObject/SCollageNgang"));
		listImages11.add(new ObjPhoto("/b9_zpsb74316bb.png~original","PhotoObject/SCollageNgang"));
		listImages11.add(new ObjPhoto("/b10_zpsf81e375e.png~original","PhotoObject/SCollageNgang"));
		listImages11.add(new ObjPhoto("/b11_zps21418485.png~original","PhotoObject/SCollageNgang"));
		listImages11.add(new ObjPhoto("/b12_zps6afc6057.png~original","PhotoObject/SCollageNgang"));
		listImages11.add(new ObjPhoto("/b13_zps755d238b.png~original","PhotoObject/SCollageNgang"));
		listImages11.add(new ObjPhoto("/b14_zpsbc31398d.png~original","PhotoObject/SCollageNgang"));
		listImages11.add(new ObjPhoto("/b15_zpsee39bdd8.png~original","PhotoObject/SCollageNgang"));
		listImages11.add(new ObjPhoto("/b16_zpsfa047dce.png~original","PhotoObject/SCollageNgang"));
		listImages11.add(new ObjPhoto("/b17_zps02232060.png~original","PhotoObject/SCollageNgang"));
		listImages11.add(new ObjPhoto("/b18_zps3fab3cb4.png~original","PhotoObject/SCollageNgang"));
		listImages11.add(new ObjPhoto("/b19_zps84344280.png~original","PhotoObject/SCollageNgang"));
		listImages11.add(new ObjPhoto("/b20_zpsce7e737f.png~original","PhotoObject/SCollageNgang"));
		listImages11.add(new ObjPhoto("/b21_zps3b2bf12b.png~original","PhotoObject/SCollageNgang"));
		listImages11.add(new ObjPhoto("/b22_zpscc725a0f.png~original","PhotoObject/SCollageNgang"));
		listImages11.add(new ObjPhoto("/b23_zps2e313aa1.png~original","PhotoObject/SCollageNgang"));
		listImages11.add(new ObjPhoto("/b24_zpsba3eb8c2.png~original","PhotoObject/SCollageNgang"));
		listImages11.add(new ObjPhoto("/b25_zpsae7309b5.png~original","PhotoObject/SCollageNgang"));
		listImages11.add(new ObjPhoto("/b26_zpse47aa427.png~original","PhotoObject/SCollageNgang"));
		listImages11.add(new ObjPhoto("/b27_zpsb74ae0cd.png~original","PhotoObject/SCollageNgang"));
		listImages11.add(new ObjPhoto("/b28_zpsc5b14224.png~original","PhotoObject/SCollageNgang"));
		listImages11.add(new ObjPhoto("/b29_zpsa883e1dc.png~original","PhotoObject/SCollageNgang"));
		listImages11.add(new ObjPhoto("/b30_zps51307095.png~original","PhotoObject/SCollageNgang"));
		listImages11.add(new ObjPhoto("/b31_zpsd059c44a.png~original","PhotoObject/SCollageNgang"));
		listImages11.add(new ObjPhoto("/b32_zpsf8b31504.png~original","PhotoObject/SCollageNgang"));
		listImages11.add(new ObjPhoto("/b33_zps65a218d9.png~original","PhotoObject/SCollageNgang"));
		listImages11.add(new ObjPhoto("/b34_zps73d4ad54.png~original","PhotoObject/SCollageNgang"));
		listImages11.add(new ObjPhoto("/b35_zps6809d25f.png~original","PhotoObject/SCollageNgang"));
		listImages11.add(new ObjPhoto("/b36_zpsbf44e228.png~original","PhotoObject/SCollageNgang"));
		listImages11.add(new ObjPhoto("/b37_zpse935c001.png~original","PhotoObject/SCollageNgang"));
		listImages11.add(new ObjPhoto("/b38_zps2162a629.png~original","PhotoObject/SCollageNgang"));
		listImages11.add(new ObjPhoto("/b39_zps54989c34.png~original","PhotoObject/SCollageNgang"));
		listImages11.add(new ObjPhoto("/b40_zps142ab7f3.png~original","PhotoObject/SCollageNgang"));
		listImages11.add(new ObjPhoto("/b41_zps772e6d71.png~original","PhotoObject/SCollageNgang"));
		listImages11.add(new ObjPhoto("/b42_zpsb432b687.png~original","PhotoObject/SCollageNgang"));
		listImages11.add(new ObjPhoto("/b43_zps57d569df.png~original","PhotoObject/SCollageNgang"));
		listImages11.add(new ObjPhoto("/b44_zpsc90f7c2e.png~original","PhotoObject/SCollageNgang"));
		listImages11.add(new ObjPhoto("/b45_zps073f1f91.png~original","PhotoObject/SCollageNgang"));
		listImages11.add(new ObjPhoto("/b46_zpsb597a96f.png~original","PhotoObject/SCollageNgang"));
		listImages11.add(new ObjPhoto("/b47_zpse319c495.png~original","PhotoObject/SCollageNgang"));
		listImages11.add(new ObjPhoto("/b48_zps85fd36f7.png~original","PhotoObject/SCollageNgang"));
		// c4 is the only c name and the last entry, at index 49. Adding more b entries above it
		// would move it further along.
		listImages11.add(new ObjPhoto("/c4_zps1199255d.png~original","PhotoObject/SCollageNgang"));

		// The returned list has 50 entries. Every call builds it anew, so no two callers share it.
		return listImages11;
	}
}
