/*
 * Supplies fixed lists of ObjPhoto entries for five groups, with one static method per group, and
 * each method builds its list from string literals in source order. The tattoo method gives every
 * entry two paths: the first under /Thumb/, and a second one at the root. The glass, Rau, Toc and
 * Mu methods give one path per entry. Every entry also carries its group's trailing string, such
 * as PhotoObject/Tattoo or PhotoObject/StyleGlass. The class has no fields, so the methods need no
 * call order, and each call returns a new ArrayList that the caller may change without affecting
 * later calls.
 */
package com.evritor.data;

import com.evritor.appstore.AppConfig;
import com.evritor.bean.ObjPhoto;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no state, only static methods, so nothing has to be initialised before they are called and
 * no instance is needed.
 */
public class DataStyle
{

	/**
	 * Builds the tattoo list by appending entries one at a time with the three-argument ObjPhoto
	 * constructor. The first argument always starts with /Thumb/. The second is a root-level path
	 * with the same leading token (a8, a10, and so on) but a different suffix. Each entry's
	 * position in the returned list is its line order here, so index 0 is the a8 pair and the last
	 * index is the AppConfig.TATTOO_PATH entry.
	 */
	public static List<ObjPhoto> getTattooPhotos() 
	{
		// A new list is made on every call and nothing caches it. A caller that removes or
		// reorders entries changes only its own list, and the next call rebuilds the full list
		// from these literals.
		List<ObjPhoto> pathArr = new ArrayList<ObjPhoto>();
		
		// Blank lines between blocks only group the source; the result is one flat sequence, so
		// this first block of ten entries fills indices 0 to 9.
		pathArr.add(new ObjPhoto("/Thumb/a8_zpsvousfxwv.png~original", "/a8_zps9ntky4ew.png~original","PhotoObject/Tattoo"));
		pathArr.add(new ObjPhoto("/Thumb/a10_zpsvxdjfml6.png~original", "/a10_zpsqzdjn6fx.png~original","PhotoObject/Tattoo"));
		pathArr.add(new ObjPhoto("/Thumb/a13_zpshc9xjqlg.png~original", "/a13_zpspgfw5a1y.png~original","PhotoObject/Tattoo"));
		pathArr.add(new ObjPhoto("/Thumb/a16_zpsodnavgs4.png~original", "/a16_zpss2hml5bl.png~original","PhotoObject/Tattoo"));
		pathArr.add(new ObjPhoto("/Thumb/a18_zpsmejhq084.png~original", "/a18_zps6lyzgbyz.png~original","PhotoObject/Tattoo"));
		pathArr.add(new ObjPhoto("/Thumb/a22_zps744oiwhj.png~original", "/a22_zpsp4l3jwer.png~original","PhotoObject/Tattoo"));
		pathArr.add(new ObjPhoto("/Thumb/a31_zpsqmxi55bf.png~original", "/a31_zpsgghatqs7.png~original","PhotoObject/Tattoo"));
		pathArr.add(new ObjPhoto("/Thumb/g96_zpsef9ahwua.png~original", "/g96_zpsx3bpymmk.png~original","PhotoObject/Tattoo"));
		pathArr.add(new ObjPhoto("/Thumb/a35_zpswsboxziq.png~original", "/a35_zpsvmr8hhts.png~original","PhotoObject/Tattoo"));
		pathArr.add(new ObjPhoto("/Thumb/a38_zpsjzmjabdc.png~original", "/a38_zpstrqhqsyf.png~original","PhotoObject/Tattoo"));
		
		// These four d-named entries follow at indices 10 to 13. The name d16 also appears in
		// getRauPhotos with another suffix and another trailing string, so only the full path text
		// identifies an entry, not its leading token.
		pathArr.add(new ObjPhoto("/Thumb/d16_zpsyg6abkq6.png~original", "/d16_zps30bujcov.png~original","PhotoObject/Tattoo"));
		pathArr.add(new ObjPhoto("/Thumb/d1_zpsuulqiscx.png~original", "/d1_zpsp6pjbvsd.png~original","PhotoObject/Tattoo"));
		pathArr.add(new ObjPhoto("/Thumb/d4_zpsneflxhrx.png~original", "/d4_zpslgtoj6qc.png~original","PhotoObject/Tattoo"));
		pathArr.add(new ObjPhoto("/Thumb/a50_zpsxw31lyfi.png~original", "/a50_zpsmz48xsoz.png~original","PhotoObject/Tattoo"));
		
		// Indices 14 to 17. The leading numbers jump from a50 to a198, and nothing in this method
		// relies on them being consecutive.
		pathArr.add(new ObjPhoto("/Thumb/a198_zpsj4und9bb.png~original", "/a198_zpszjeo9rlf.png~original","PhotoObject/Tattoo"));
		pathArr.add(new ObjPhoto("/Thumb/a232_zpslrr8uklp.png~original", "/a232_zpsyarfv3gi.png~original","PhotoObject/Tattoo"));
		pathArr.add(new ObjPhoto("/Thumb/a233_zpsp4cogfpu.png~original", "/a233_zpscqyxaepj.png~original","PhotoObject/Tattoo"));
		pathArr.add(new ObjPhoto("/Thumb/a234_zps8xmjisyb.png~original", "/a234_zpsp7a5jg5b.png~original","PhotoObject/Tattoo"));
		
		// The b-named block fills indices 18 to 23. Spacing before the third argument varies
		// between entries, which has no effect on the strings passed.
		pathArr.add(new ObjPhoto("/Thumb/b12_zpsnfeibjum.png~original", "/b12_zpsujnznvpy.png~original","PhotoObject/Tattoo"));
		pathArr.add(new ObjPhoto("/Thumb/b15_zpsaejp8ke1.png~original", "/b15_zpsm5hlxlpc.png~original","PhotoObject/Tattoo"));
		pathArr.add(new ObjPhoto("/Thumb/b16_zpsbie9abbb.png~original", "/b16_zpshjlekvhr.png~original", "PhotoObject/Tattoo"));
		pathArr.add(new ObjPhoto("/Thumb/b42_zpsxfshkter.png~original", "/b42_zpsq5rnngiv.png~original","PhotoObject/Tattoo"));
		pathArr.add(new ObjPhoto("/Thumb/b61_zpsu4rtkgtl.png~original", "/b61_zpsz071s6q5.png~original","PhotoObject/Tattoo"));
		pathArr.add(new ObjPhoto("/Thumb/b62_zpskm7zv9zy.png~original", "/b62_zpsk2sh6wt7.png~original", "PhotoObject/Tattoo"));
		
		// The largest tattoo block, c27 to c176 in ascending order of their leading number, fills
		// indices 24 to 41.
		pathArr.add(new ObjPhoto("/Thumb/c27_zpstdckrdiw.png~original", "/c27_zpsvphul286.png~original", "PhotoObject/Tattoo"));
		pathArr.add(new ObjPhoto("/Thumb/c33_zpsp3bdl38b.png~original", "/c33_zpspusuw4cg.png~original","PhotoObject/Tattoo"));
		pathArr.add(new ObjPhoto("/Thumb/c36_zpswcgvdhbu.png~original", "/c36_zpsk8godu0j.png~original","PhotoObject/Tattoo"));
		pathArr.add(new ObjPhoto("/Thumb/c42_zpstlwphijf.png~original", "/c42_zpstoubixcj.png~original","PhotoObject/Tattoo"));
		pathArr.add(new ObjPhoto("/Thumb/c43_zpsrk08zk5l.png~original", "/c43_zpsglykacv2.png~original","PhotoObject/Tattoo"));
		pathArr.add(new ObjPhoto("/Thumb/c45_zpstbnhcgnz.png~original", "/c45_zpsdrf71r5a.png~original","PhotoObject/Tattoo"));
		pathArr.add(new ObjPhoto("/Thumb/c74_zpsnrhbdmcd.png~original", "/c74_zps2fltue9u.png~original","PhotoObject/Tattoo"));
		pathArr.add(new ObjPhoto("/Thumb/c94_zps7inmqeek.png~original", "/c94_zpssfhmaiha.png~original","PhotoObject/Tattoo"));
		pathArr.add(new ObjPhoto("/Thumb/c99_zpsbsj5xsht.png~original", "/c99_zpszb69grou.png~original","PhotoObject/Tattoo"));
		pathArr.add(new ObjPhoto("/Thumb/c101_zpsxx1a6ylw.png~original", "/c101_zpsyqy5defy.png~original","PhotoObject/Tattoo"));
		pathArr.add(new ObjPhoto("/Thumb/c144_zps700bdj9s.png~original", "/c144_zps1zm5r7wt.png~original","PhotoObject/Tattoo"));
		pathArr.add(new ObjPhoto("/Thumb/c145_zpszj3lutxp.png~original", "/c145_zpsmanl0ych.png~original","PhotoObject/Tattoo"));
		pathArr.add(new ObjPhoto("/Thumb/c151_zpsuyh00t9i.png~original", "/c151_zps4ydgd5zd.png~original","PhotoObject/Tattoo"));
		pathArr.add(new ObjPhoto("/Thumb/c152_zpsajwodinx.png~original", "/c152_zpsngbl6xtu.png~original","PhotoObject/Tattoo"));
		pathArr.add(new ObjPhoto("/Thumb/c161_zpstyorwl48.png~original", "/c161_zpsn9ytpgzz.png~original","PhotoObject/Tattoo"));
		pathArr.add(new ObjPhoto("/Thumb/c163_zpsqcyjdqrc.png~original", "/c163_zpsoehq64ve.png~original","PhotoObject/Tattoo"));
		pathArr.add(new ObjPhoto("/Thumb/c175_zps6o74mb75.png~original", "/c175_zpsekug1dno.png~original","PhotoObject/Tattoo"));
		pathArr.add(new ObjPhoto("/Thumb/c176_zps1lbig4sx.png~original", "/c176_zpsiyumsq6r.png~original","PhotoObject/Tattoo"));
		
		// The e entries fill indices 42 to 48.
		pathArr.add(new ObjPhoto("/Thumb/e17_zpsdjoeccp4.png~original", "/e17_zps8f4b05t2.png~original","PhotoObject/Tattoo"));
		pathArr.add(new ObjPhoto("/Thumb/e61_zps64ibg4lw.png~original", "/e61_zpswgn0cozl.png~original","PhotoObject/Tattoo"));
		pathArr.add(new ObjPhoto("/Thumb/e62_zps0vz2jj6f.png~original", "/e62_zpsubtvhse7.png~original","PhotoObject/Tattoo"));
		pathArr.add(new ObjPhoto("/Thumb/e74_zpsegw3exgr.png~original", "/e74_zpsdxu88vwz.png~original","PhotoObject/Tattoo"));
		pathArr.add(new ObjPhoto("/Thumb/e75_zpspmuqqr53.png~original", "/e75_zpst50z9pwu.png~original","PhotoObject/Tattoo"));
		pathArr.add(new ObjPhoto("/Thumb/e76_zpsz9tw1rzg.png~original", "/e76_zpsuibrsydp.png~original","PhotoObject/Tattoo"));
		pathArr.add(new ObjPhoto("/Thumb/e85_zpsk6jhqbkg.png~original", "/e85_zpsntsxilrn.png~original","PhotoObject/Tattoo"));
		
		// f16 and the g entries up to g95 fill indices 49 to 55.
		pathArr.add(new ObjPhoto("/Thumb/f16_zps1mzlltmm.png~original", "/f16_zpslpcnatdv.png~original","PhotoObject/Tattoo"));
		pathArr.add(new ObjPhoto("/Thumb/g15_zpsrqvxds3f.png~original", "/g15_zpsseccafqk.png~original","PhotoObject/Tattoo"));
		pathArr.add(new ObjPhoto("/Thumb/g31_zpsffiof59h.png~original", "/g31_zpso8rsd40k.png~original","PhotoObject/Tattoo"));
		pathArr.add(new ObjPhoto("/Thumb/g35_zps09avye8n.png~original", "/g35_zpskup8tpus.png~original","PhotoObject/Tattoo"));
		pathArr.add(new ObjPhoto("/Thumb/g64_zpsyjljilj6.png~original", "/g64_zpswu0u7c3r.png~original","PhotoObject/Tattoo"));
		pathArr.add(new ObjPhoto("/Thumb/g78_zpsmhx3uojs.png~original", "/g78_zpsn9gfqllh.png~original","PhotoObject/Tattoo"));
		pathArr.add(new ObjPhoto("/Thumb/g95_zpsigngwmgp.png~original", "/g95_zpsejtih2by.png~original","PhotoObject/Tattoo"));
		
		// g128 to g160 fill indices 56 to 63. The name g160 also occurs in getTocPhotos, with a
		// different suffix and the StyleToc string, so the two are separate entries in separate
		// lists.
		pathArr.add(new ObjPhoto("/Thumb/g128_zpsu9euixb3.png~original", "/g128_zpskizbfiwa.png~original","PhotoObject/Tattoo"));
		pathArr.add(new ObjPhoto("/Thumb/g138_zpspiibqzdm.png~original", "/g138_zps8hrravvo.png~original","PhotoObject/Tattoo"));
		pathArr.add(new ObjPhoto("/Thumb/g139_zpsnmgmyim1.png~original", "/g139_zpsguafzfon.png~original","PhotoObject/Tattoo"));
		pathArr.add(new ObjPhoto("/Thumb/g140_zpsffop9bmd.png~original", "/g140_zpslqonw6ev.png~original","PhotoObject/Tattoo"));
		pathArr.add(new ObjPhoto("/Thumb/g147_zpsgjgbkfoa.png~original", "/g147_zpsax782brr.png~original","PhotoObject/Tattoo"));
		pathArr.add(new ObjPhoto("/Thumb/g158_zpsox0jny6m.png~original", "/g158_zpsqgbrgezr.png~original","PhotoObject/Tattoo"));
		pathArr.add(new ObjPhoto("/Thumb/g159_zpsd3uf7srw.png~original", "/g159_zpsoqb8ckpm.png~original","PhotoObject/Tattoo"));
		pathArr.add(new ObjPhoto("/Thumb/g160_zpsnubazudm.png~original", "/g160_zpshp5wpqkd.png~original","PhotoObject/Tattoo"));
		
		// The h entries fill indices 64 to 69.
		pathArr.add(new ObjPhoto("/Thumb/h2_zpsnsazhxtd.png~original", "/h2_zpsmhy192k3.png~original","PhotoObject/Tattoo"));
		pathArr.add(new ObjPhoto("/Thumb/h10_zpsjmsvrzkb.png~original", "/h10_zpsjipg4ity.png~original","PhotoObject/Tattoo"));
		pathArr.add(new ObjPhoto("/Thumb/h11_zps1lgv2adb.png~original", "/h11_zpslfvrmb3h.png~original","PhotoObject/Tattoo"));
		pathArr.add(new ObjPhoto("/Thumb/h13_zpslciprnfu.png~original", "/h13_zpsqsg2owp2.png~original","PhotoObject/Tattoo"));
		pathArr.add(new ObjPhoto("/Thumb/h18_zpspognpbrm.png~original", "/h18_zpsh0vjt10i.png~original","PhotoObject/Tattoo"));
		pathArr.add(new ObjPhoto("/Thumb/h34_zpscdvmswwe.png~original", "/h34_zpsbawprmq8.png~original","PhotoObject/Tattoo"));
		
		// The last entry, at index 70, differs from the rest: its second argument comes from
		// AppConfig.TATTOO_PATH instead of a literal, so changing that constant changes this
		// entry. Any entries appended after this line would make it no longer the final element.
		pathArr.add(new ObjPhoto("/Thumb/a_zpsxziiwigt.png~original",AppConfig.TATTOO_PATH,"PhotoObject/Tattoo"));
		// The returned list holds 71 entries, indices 0 to 70; adding or removing a line above
		// shifts the index of every later entry by one.
		return pathArr;
	}
	
	/**
	 * Builds the StyleGlass list with the two-argument ObjPhoto constructor, one path per entry
	 * and no /Thumb/ path, appending in source order.
	 */
	public static List<ObjPhoto> getGlassPhotos() 
	{
		// A fresh list on every call, as in getTattooPhotos, so callers own what they receive.
		List<ObjPhoto> pathArr = new ArrayList<ObjPhoto>();
		
		// The s5_ entries keep their listed order (12, 11, 10, 6, 8, and so on), not numeric
		// order. Nothing here sorts, so index 0 is s5_12 and s5_0 lands at index 12.
		pathArr.add(new ObjPhoto("/s5_12_zpslanc2lww.png~original","PhotoObject/StyleGlass"));
		pathArr.add(new ObjPhoto("/s5_11_zps2ob6uu7h.png~original","PhotoObject/StyleGlass"));
		pathArr.add(new ObjPhoto("/s5_10_zpseasbjxpr.png~original","PhotoObject/StyleGlass"));
		pathArr.add(new ObjPhoto("/s5_6_zpsszcmhekp.png~original","PhotoObject/StyleGlass"));
		pathArr.add(new ObjPhoto("/s5_8_zpst2mkrbjd.png~original","PhotoObject/StyleGlass"));
		pathArr.add(new ObjPhoto("/s5_7_zpsmxbqfukl.png~original","PhotoObject/StyleGlass"));
		pathArr.add(new ObjPhoto("/s5_9_zpsagn7ehfl.png~original","PhotoObject/StyleGlass"));
		pathArr.add(new ObjPhoto("/s5_4_zpsy6dt5nvn.png~original","PhotoObject/StyleGlass"));
		pathArr.add(new ObjPhoto("/s5_2_zpsfhwkauva.png~original","PhotoObject/StyleGlass"));
		pathArr.add(new ObjPhoto("/s5_1_zpsm3o0hfr7.png~original","PhotoObject/StyleGlass"));
		pathArr.add(new ObjPhoto("/s5_3_zps7h37euwu.png~original","PhotoObject/StyleGlass"));
		pathArr.add(new ObjPhoto("/s5_5_zpswei8fiv8.png~original","PhotoObject/StyleGlass"));
		pathArr.add(new ObjPhoto("/s5_0_zpsehupu1ad.png~original","PhotoObject/StyleGlass"));
		// The glass-named entries begin at index 13. No part of any path is parsed or checked in
		// this method, so a mistyped literal is passed on unchanged.
		pathArr.add(new ObjPhoto("/glass1_zps87a1cf6a.png~original","PhotoObject/StyleGlass"));
		pathArr.add(new ObjPhoto("/glass13_zps51675078.png~original","PhotoObject/StyleGlass"));
		pathArr.add(new ObjPhoto("/glass8_zps2832ce83.png~original","PhotoObject/StyleGlass"));
		pathArr.add(new ObjPhoto("/glass12_zps2cf62d78.png~original","PhotoObject/StyleGlass"));
		pathArr.add(new ObjPhoto("/glass7_zpsaf85b871.png~original","PhotoObject/StyleGlass"));
		pathArr.add(new ObjPhoto("/glass9_zps6489617a.png~original","PhotoObject/StyleGlass"));
		
		// The second glass block continues at index 19 and ends with the m3 entry at index 26; the
		// blank line above does not split the list.
		pathArr.add(new ObjPhoto("/glass11_zpsbb6a5391.png~original","PhotoObject/StyleGlass"));
		pathArr.add(new ObjPhoto("/glass10_zps17073ffe.png~original","PhotoObject/StyleGlass"));
		pathArr.add(new ObjPhoto("/glass6_zpse82de624.png~original","PhotoObject/StyleGlass"));
		pathArr.add(new ObjPhoto("/glass2_zps7a09b77e.png~original","PhotoObject/StyleGlass"));
		pathArr.add(new ObjPhoto("/glass4_zpsb26df7b8.png~original","PhotoObject/StyleGlass"));
		pathArr.add(new ObjPhoto("/glass5_zpsa71fb20e.png~original","PhotoObject/StyleGlass"));
		pathArr.add(new ObjPhoto("/glass3_zps525f760d.png~original","PhotoObject/StyleGlass"));
		pathArr.add(new ObjPhoto("/m3_zps61e1c6c9.png~original","PhotoObject/StyleGlass"));
		
		// d1 to d8 fill indices 27 to 34. Across the four single-path methods the d-numbered names
		// continue in blocks: d9 upward in getRauPhotos, d27 to d36 in getTocPhotos and d37 to d72
		// in getMuPhotos.
		pathArr.add(new ObjPhoto("/d1_zpsf9c8c5ba.png~original","PhotoObject/StyleGlass"));
		pathArr.add(new ObjPhoto("/d2_zpse20d000a.png~original","PhotoObject/StyleGlass"));
		pathArr.add(new ObjPhoto("/d3_zps03087052.png~original","PhotoObject/StyleGlass"));
		pathArr.add(new ObjPhoto("/d4_zpsf28f9f91.png~original","PhotoObject/StyleGlass"));
		pathArr.add(new ObjPhoto("/d5_zps0d8dd02c.png~original","PhotoObject/StyleGlass"));
		pathArr.add(new ObjPhoto("/d6_zpsd804528f.png~original","PhotoObject/StyleGlass"));
		pathArr.add(new ObjPhoto("/d7_zps0c7ec1f2.png~original","PhotoObject/StyleGlass"));
		pathArr.add(new ObjPhoto("/d8_zps64a7557e.png~original","PhotoObject/StyleGlass"));
		
		// Two entries, d74 and d75, at indices 35 and 36.
		pathArr.add(new ObjPhoto("/d74_zps6b1eaac9.png~original","PhotoObject/StyleGlass"));
		pathArr.add(new ObjPhoto("/d75_zps04dd1912.png~original","PhotoObject/StyleGlass"));
		
		// These paths contain %20, the percent-encoded form of a space, so the text is already in
		// encoded form; encoding it again would turn each %20 into %2520. The a entries run from
		// 17 down to 1 with a few out of sequence, such as 12 before 13 and 3 before 2. They
		// occupy indices 37 to 53 in exactly that listed order.
		pathArr.add(new ObjPhoto("/a%2017_zpskanvnn7m.png~original","PhotoObject/StyleGlass"));
		pathArr.add(new ObjPhoto("/a%2016_zpskibwrxhm.png~original","PhotoObject/StyleGlass"));
		pathArr.add(new ObjPhoto("/a%2015_zpsfnuxppod.png~original","PhotoObject/StyleGlass"));
		pathArr.add(new ObjPhoto("/a%2014_zps6rk8w3ud.png~original","PhotoObject/StyleGlass"));
		pathArr.add(new ObjPhoto("/a%2012_zpsnchqedwc.png~original","PhotoObject/StyleGlass"));
		pathArr.add(new ObjPhoto("/a%2013_zps7v4rfe0i.png~original","PhotoObject/StyleGlass"));
		pathArr.add(new ObjPhoto("/a%2011_zps80w18tik.png~original","PhotoObject/StyleGlass"));
		pathArr.add(new ObjPhoto("/a%2010_zpsehlyeubb.png~original","PhotoObject/StyleGlass"));
		pathArr.add(new ObjPhoto("/a%209_zpsqpidjdgf.png~original","PhotoObject/StyleGlass"));
		pathArr.add(new ObjPhoto("/a%208_zpspnikmpnq.png~original","PhotoObject/StyleGlass"));
		pathArr.add(new ObjPhoto("/a%207_zpsk7jimgu3.png~original","PhotoObject/StyleGlass"));
		pathArr.add(new ObjPhoto("/a%203_zpstwqgygld.png~original","PhotoObject/StyleGlass"));
		pathArr.add(new ObjPhoto("/a%202_zps4tccutuz.png~original","PhotoObject/StyleGlass"));
		pathArr.add(new ObjPhoto("/a%204_zpsbsvko59t.png~original","PhotoObject/StyleGlass"));
		pathArr.add(new ObjPhoto("/a%205_zpsosfj986d.png~original","PhotoObject/StyleGlass"));
		pathArr.add(new ObjPhoto("/a%206_zpsvjcs6m7j.png~original","PhotoObject/StyleGlass"));
		pathArr.add(new ObjPhoto("/a%201_zpsnq7zerqw.png~original","PhotoObject/StyleGlass"));
		
		// The m10 entry closes the list at index 54, giving 55 entries.
		pathArr.add(new ObjPhoto("/m10_zps566e8b5a.png~original","PhotoObject/StyleGlass"));
		
		// The list is returned as an ordinary mutable ArrayList; this method keeps no reference to
		// it.
		return pathArr;
	}
	
	/**
	 * Builds the StyleRau list the same way as getGlassPhotos: two-argument ObjPhoto entries in
	 * source order, in a new list on each call.
	 */
	public static List<ObjPhoto> getRauPhotos() 
	{
		List<ObjPhoto> pathArr = new ArrayList<ObjPhoto>();
		
		// The m-named block fills indices 0 to 5, in listed rather than numeric order (m18 first,
		// m16 last).
		pathArr.add(new ObjPhoto("/m18_zpsef1c6962.png~original","PhotoObject/StyleRau"));
		pathArr.add(new ObjPhoto("/m14_zps6b071dc1.png~original","PhotoObject/StyleRau"));
		pathArr.add(new ObjPhoto("/m1_zps9e4eeccf.png~original","PhotoObject/StyleRau"));
		pathArr.add(new ObjPhoto("/m2_zpsa3f57aee.png~original","PhotoObject/StyleRau"));
		pathArr.add(new ObjPhoto("/m8_zps882cbbc8.png~original","PhotoObject/StyleRau"));
		pathArr.add(new ObjPhoto("/m16_zps9cd042f6.png~original","PhotoObject/StyleRau"));
		
		// From d9 upward, indices 6 to 22. The numbers rise through the block, so a new d entry
		// placed by its number shifts every entry after it by one index.
		pathArr.add(new ObjPhoto("/d9_zpsa178ce07.png~original","PhotoObject/StyleRau"));
		pathArr.add(new ObjPhoto("/d10_zps4e9f6710.png~original","PhotoObject/StyleRau"));
		pathArr.add(new ObjPhoto("/d11_zps2cade2ed.png~original","PhotoObject/StyleRau"));
		pathArr.add(new ObjPhoto("/d12_zps25682729.png~original","PhotoObject/StyleRau"));
		pathArr.add(new ObjPhoto("/d13_zps35669687.png~original","PhotoObject/StyleRau"));
		pathArr.add(new ObjPhoto("/d14_zpsf26d4456.png~original","PhotoObject/StyleRau"));
		pathArr.add(new ObjPhoto("/d15_zpsdfbf499e.png~original","PhotoObject/StyleRau"));
		pathArr.add(new ObjPhoto("/d16_zps66aba303.png~original","PhotoObject/StyleRau"));
		pathArr.add(new ObjPhoto("/d17_zps21cdd8ac.png~original","PhotoObject/StyleRau"));
		pathArr.add(new ObjPhoto("/d18_zpsb59f22f9.png~original","PhotoObject/StyleRau"));
		pathArr.add(new ObjPhoto("/d19_zps1209500b.png~original","PhotoObject/StyleRau"));
		pathArr.add(new ObjPhoto("/d20_zpsf29cd7ef.png~original","PhotoObject/StyleRau"));
		pathArr.add(new ObjPhoto("/d21_zps29718935.png~original","PhotoObject/StyleRau"));
		pathArr.add(new ObjPhoto("/d22_zpsd154f87e.png~original","PhotoObject/StyleRau"));
		pathArr.add(new ObjPhoto("/d23_zpsff9a4dc7.png~original","PhotoObject/StyleRau"));		
		pathArr.add(new ObjPhoto("/d25_zps0a2e4831.png~original","PhotoObject/StyleRau"));
		pathArr.add(new ObjPhoto("/d26_zps7d44e644.png~original","PhotoObject/StyleRau"));
		
		// The n entries fill indices 23 to 35 in listed order, n12 first and n4 last, giving 36
		// entries in total.
		pathArr.add(new ObjPhoto("/n12_zps864f1986.png~original","PhotoObject/StyleRau"));
		pathArr.add(new ObjPhoto("/n9_zps3dcc1507.png~original","PhotoObject/StyleRau"));
		pathArr.add(new ObjPhoto("/n11_zps2219005a.png~original","PhotoObject/StyleRau"));
		pathArr.add(new ObjPhoto("/n10_zps68c93228.png~original","PhotoObject/StyleRau"));
		pathArr.add(new ObjPhoto("/n13_zpsffd0e40c.png~original","PhotoObject/StyleRau"));
		pathArr.add(new ObjPhoto("/n7_zps2f300826.png~original","PhotoObject/StyleRau"));
		pathArr.add(new ObjPhoto("/n8_zpsc4431231.png~original","PhotoObject/StyleRau"));
		pathArr.add(new ObjPhoto("/n2_zpsea3d78e7.png~original","PhotoObject/StyleRau"));
		pathArr.add(new ObjPhoto("/n1_zps807b1b42.png~original","PhotoObject/StyleRau"));
		pathArr.add(new ObjPhoto("/n3_zpsbfebbf21.png~original","PhotoObject/StyleRau"));
		pathArr.add(new ObjPhoto("/n5_zps3872291e.png~original","PhotoObject/StyleRau"));
		pathArr.add(new ObjPhoto("/n6_zps6f2da391.png~original","PhotoObject/StyleRau"));
		pathArr.add(new ObjPhoto("/n4_zps515d1aa9.png~original","PhotoObject/StyleRau"));
		
		return pathArr;
	}
	
	
	
	/**
	 * Builds the StyleToc list with the same two-argument pattern. The names mix hair-prefixed,
	 * bare-numbered, d-numbered and g-numbered entries, all under the one trailing string.
	 */
	public static List<ObjPhoto> getTocPhotos() 
	{
		// New list per call, so changes a caller makes never reach the next call's result.
		List<ObjPhoto> pathArr = new ArrayList<ObjPhoto>();
		
		// The hair entries fill indices 0 to 12, kept out of numeric order (hair8 first, hair3
		// last).
		pathArr.add(new ObjPhoto("/hair8_zpsefccfa3e.png~original","PhotoObject/StyleToc"));
		pathArr.add(new ObjPhoto("/hair13_zps1d408c91.png~original","PhotoObject/StyleToc"));
		pathArr.add(new ObjPhoto("/hair12_zps9c2aa35c.png~original","PhotoObject/StyleToc"));
		pathArr.add(new ObjPhoto("/hair10_zpsf57bd2ec.png~original","PhotoObject/StyleToc"));
		pathArr.add(new ObjPhoto("/hair11_zps3471c9f8.png~original","PhotoObject/StyleToc"));
		pathArr.add(new ObjPhoto("/hair9_zpsb17fc73c.png~original","PhotoObject/StyleToc"));
		pathArr.add(new ObjPhoto("/hair7_zps8bcaabe0.png~original","PhotoObject/StyleToc"));
		pathArr.add(new ObjPhoto("/hair4_zps4ecfa8cb.png~original","PhotoObject/StyleToc"));
		pathArr.add(new ObjPhoto("/hair2_zps8f2f5a36.png~original","PhotoObject/StyleToc"));
		pathArr.add(new ObjPhoto("/hair6_zpse5855901.png~original","PhotoObject/StyleToc"));
		pathArr.add(new ObjPhoto("/hair5_zps1335d725.png~original","PhotoObject/StyleToc"));
		pathArr.add(new ObjPhoto("/hair1_zpsf13ec165.png~original","PhotoObject/StyleToc"));
		pathArr.add(new ObjPhoto("/hair3_zps524ebf32.png~original","PhotoObject/StyleToc"));
		
		// Entries named by a bare number fill indices 13 to 30, in listed order (14, 18, 17, and
		// so on) rather than sorted.
		pathArr.add(new ObjPhoto("/14_zpsbb27040e.png~original","PhotoObject/StyleToc"));
		pathArr.add(new ObjPhoto("/18_zpsa77c039b.png~original","PhotoObject/StyleToc"));
		pathArr.add(new ObjPhoto("/17_zps259f1fac.png~original","PhotoObject/StyleToc"));
		pathArr.add(new ObjPhoto("/11_zps77fa8647.png~original","PhotoObject/StyleToc"));
		pathArr.add(new ObjPhoto("/16_zps84a5b91e.png~original","PhotoObject/StyleToc"));
		pathArr.add(new ObjPhoto("/15_zps81104967.png~original","PhotoObject/StyleToc"));
		pathArr.add(new ObjPhoto("/13_zps28556c97.png~original","PhotoObject/StyleToc"));
		pathArr.add(new ObjPhoto("/12_zps1a09a383.png~original","PhotoObject/StyleToc"));
		pathArr.add(new ObjPhoto("/10_zpse9d17b2d.png~original","PhotoObject/StyleToc"));
		pathArr.add(new ObjPhoto("/7_zpsdeedd1a7.png~original","PhotoObject/StyleToc"));
		pathArr.add(new ObjPhoto("/8_zps4e45155f.png~original","PhotoObject/StyleToc"));
		pathArr.add(new ObjPhoto("/9_zps8a280be5.png~original","PhotoObject/StyleToc"));
		pathArr.add(new ObjPhoto("/6_zps9271954e.png~original","PhotoObject/StyleToc"));
		pathArr.add(new ObjPhoto("/2_zps4c0b4cc2.png~original","PhotoObject/StyleToc"));
		pathArr.add(new ObjPhoto("/5_zpsf56daf95.png~original","PhotoObject/StyleToc"));
		pathArr.add(new ObjPhoto("/3_zps81c9b297.png~original","PhotoObject/StyleToc"));
		pathArr.add(new ObjPhoto("/1_zps84843a20.png~original","PhotoObject/StyleToc"));
		pathArr.add(new ObjPhoto("/4_zpse86c273b.png~original","PhotoObject/StyleToc"));
		
		// d27 to d36 fill indices 31 to 40, continuing the d numbering after the d26 entry that
		// ends that block in getRauPhotos.
		pathArr.add(new ObjPhoto("/d27_zpsaaa9dece.png~original","PhotoObject/StyleToc"));
		pathArr.add(new ObjPhoto("/d28_zps6afe7a9a.png~original","PhotoObject/StyleToc"));
		pathArr.add(new ObjPhoto("/d29_zps037116c9.png~original","PhotoObject/StyleToc"));
		pathArr.add(new ObjPhoto("/d30_zps7b81ceee.png~original","PhotoObject/StyleToc"));
		pathArr.add(new ObjPhoto("/d31_zps49ebe3b0.png~original","PhotoObject/StyleToc"));
		pathArr.add(new ObjPhoto("/d32_zpsc757df06.png~original","PhotoObject/StyleToc"));
		pathArr.add(new ObjPhoto("/d33_zps47b2f037.png~original","PhotoObject/StyleToc"));
		pathArr.add(new ObjPhoto("/d34_zpsd9b01e93.png~original","PhotoObject/StyleToc"));
		pathArr.add(new ObjPhoto("/d35_zps8a7ebf1a.png~original","PhotoObject/StyleToc"));
		pathArr.add(new ObjPhoto("/d36_zpsb7f3a319.png~original","PhotoObject/StyleToc"));
		
		// g160 to g163 fill indices 41 to 44, so the list has 45 entries; the extra blank lines
		// after this block change nothing.
		pathArr.add(new ObjPhoto("/g160_zpsa0850733.png~original","PhotoObject/StyleToc"));
		pathArr.add(new ObjPhoto("/g161_zpsa87a1ca9.png~original","PhotoObject/StyleToc"));
		pathArr.add(new ObjPhoto("/g162_zpsce414254.png~original","PhotoObject/StyleToc"));
		pathArr.add(new ObjPhoto("/g163_zps1936b74d.png~original","PhotoObject/StyleToc"));

		
		return pathArr;
	}
	
	/**
	 * Builds the StyleMu list, the longest of the five, with the same two-argument pattern and
	 * source-order appends.
	 */
	public static List<ObjPhoto> getMuPhotos() 
	{
		// New list per call, as in the other methods.
		List<ObjPhoto> pathArr = new ArrayList<ObjPhoto>();
		
		// The s6_ entries fill indices 0 to 5 in listed order, s6_1 first and s6_2 last.
		pathArr.add(new ObjPhoto("/s6_1_zps7n9nulte.png~original","PhotoObject/StyleMu"));		
		pathArr.add(new ObjPhoto("/s6_27_zpsiuftgpjg.png~original","PhotoObject/StyleMu"));
		pathArr.add(new ObjPhoto("/s6_24_zpsmhfb6xtl.png~original","PhotoObject/StyleMu"));
		pathArr.add(new ObjPhoto("/s6_0_zpsxuzhqarj.png~original","PhotoObject/StyleMu"));
		pathArr.add(new ObjPhoto("/s6_26_zpsa99n8pij.png~original","PhotoObject/StyleMu"));
		pathArr.add(new ObjPhoto("/s6_2_zps8dmlqwdi.png~original","PhotoObject/StyleMu"));
		
		
		// hat26 to hat33 fill indices 6 to 13; the double blank lines around this block are layout
		// only.
		pathArr.add(new ObjPhoto("/hat33_zpsa58c1663.png~original","PhotoObject/StyleMu"));
		pathArr.add(new ObjPhoto("/hat30_zpsc2f3c49b.png~original","PhotoObject/StyleMu"));
		pathArr.add(new ObjPhoto("/hat32_zps147d3045.png~original","PhotoObject/StyleMu"));
		pathArr.add(new ObjPhoto("/hat26_zpsec4cde86.png~original","PhotoObject/StyleMu"));
		pathArr.add(new ObjPhoto("/hat29_zpsf61f2075.png~original","PhotoObject/StyleMu"));
		pathArr.add(new ObjPhoto("/hat27_zpsc66fef7b.png~original","PhotoObject/StyleMu"));
		pathArr.add(new ObjPhoto("/hat31_zpse4d4d1b7.png~original","PhotoObject/StyleMu"));
		pathArr.add(new ObjPhoto("/hat28_zpsfc7c4dd8.png~original","PhotoObject/StyleMu"));
		
		
		// hat10 to hat25 fill indices 14 to 29, in listed rather than numeric order.
		pathArr.add(new ObjPhoto("/hat25_zpsaa3244a5.png~original","PhotoObject/StyleMu"));
		pathArr.add(new ObjPhoto("/hat23_zpsf8d3c3aa.png~original","PhotoObject/StyleMu"));
		pathArr.add(new ObjPhoto("/hat18_zps40b9a20b.png~original","PhotoObject/StyleMu"));
		pathArr.add(new ObjPhoto("/hat22_zpsdf2e0a92.png~original","PhotoObject/StyleMu"));
		pathArr.add(new ObjPhoto("/hat24_zps2ec76204.png~original","PhotoObject/StyleMu"));
		pathArr.add(new ObjPhoto("/hat19_zpsa12c7fde.png~original","PhotoObject/StyleMu"));
		pathArr.add(new ObjPhoto("/hat21_zpsb923906e.png~original","PhotoObject/StyleMu"));
		pathArr.add(new ObjPhoto("/hat20_zpsd3645021.png~original","PhotoObject/StyleMu"));
		pathArr.add(new ObjPhoto("/hat17_zps4b56fba4.png~original","PhotoObject/StyleMu"));
		pathArr.add(new ObjPhoto("/hat11_zps0b086272.png~original","PhotoObject/StyleMu"));
		pathArr.add(new ObjPhoto("/hat14_zpsf126d261.png~original","PhotoObject/StyleMu"));
		pathArr.add(new ObjPhoto("/hat15_zps4e6c06e1.png~original","PhotoObject/StyleMu"));
		pathArr.add(new ObjPhoto("/hat16_zpsdd03f358.png~original","PhotoObject/StyleMu"));
		pathArr.add(new ObjPhoto("/hat12_zpse4bb3043.png~original","PhotoObject/StyleMu"));
		pathArr.add(new ObjPhoto("/hat13_zps8ab72edc.png~original","PhotoObject/StyleMu"));
		pathArr.add(new ObjPhoto("/hat10_zps6352e9f1.png~original","PhotoObject/StyleMu"));
		
		// hat1 to hat9 fill indices 30 to 38. The names hat1 to hat7 appear again in the last
		// block with different suffixes, and the list keeps both sets as separate entries, since
		// nothing here removes repeats.
		pathArr.add(new ObjPhoto("/hat8_zpsfda52f7e.png~original","PhotoObject/StyleMu"));
		pathArr.add(new ObjPhoto("/hat9_zps7c2177ce.png~original","PhotoObject/StyleMu"));
		pathArr.add(new ObjPhoto("/hat1_zpsb11bd95a.png~original","PhotoObject/StyleMu"));
		pathArr.add(new ObjPhoto("/hat3_zpsd431f47d.png~original","PhotoObject/StyleMu"));
		pathArr.add(new ObjPhoto("/hat7_zps7a41dff1.png~original","PhotoObject/StyleMu"));
		pathArr.add(new ObjPhoto("/hat5_zps7faa5e59.png~original","PhotoObject/StyleMu"));
		pathArr.add(new ObjPhoto("/hat2_zps09d70db0.png~original","PhotoObject/StyleMu"));
		pathArr.add(new ObjPhoto("/hat4_zps790118fb.png~original","PhotoObject/StyleMu"));
		pathArr.add(new ObjPhoto("/hat6_zps2500ecba.png~original","PhotoObject/StyleMu"));
		
		// The m entries fill indices 39 to 42 (m15, m4, m17, m7).
		pathArr.add(new ObjPhoto("/m15_zpsc3627256.png~original","PhotoObject/StyleMu"));
		pathArr.add(new ObjPhoto("/m4_zpsa142b25d.png~original","PhotoObject/StyleMu"));
		pathArr.add(new ObjPhoto("/m17_zpse749d05c.png~original","PhotoObject/StyleMu"));
		pathArr.add(new ObjPhoto("/m7_zps6dfeed00.png~original","PhotoObject/StyleMu"));
		
		// d37 to d72 fill indices 43 to 78 in strictly ascending order, continuing the d numbering
		// from getTocPhotos.
		pathArr.add(new ObjPhoto("/d37_zps89a91d82.png~original","PhotoObject/StyleMu"));
		pathArr.add(new ObjPhoto("/d38_zps1984daca.png~original","PhotoObject/StyleMu"));
		pathArr.add(new ObjPhoto("/d39_zpsb0954576.png~original","PhotoObject/StyleMu"));
		pathArr.add(new ObjPhoto("/d40_zpsf34e2fea.png~original","PhotoObject/StyleMu"));
		pathArr.add(new ObjPhoto("/d41_zps3c89564a.png~original","PhotoObject/StyleMu"));
		pathArr.add(new ObjPhoto("/d42_zpsa4e38e2d.png~original","PhotoObject/StyleMu"));
		pathArr.add(new ObjPhoto("/d43_zps5fcfd6dd.png~original","PhotoObject/StyleMu"));
		pathArr.add(new ObjPhoto("/d44_zpsd5413088.png~original","PhotoObject/StyleMu"));
		pathArr.add(new ObjPhoto("/d45_zps1cf5c50e.png~original","PhotoObject/StyleMu"));
		pathArr.add(new ObjPhoto("/d46_zpsfab3c6b4.png~original","PhotoObject/StyleMu"));
		pathArr.add(new ObjPhoto("/d47_zpsdb58c1c6.png~original","PhotoObject/StyleMu"));
		pathArr.add(new ObjPhoto("/d48_zps316913c4.png~original","PhotoObject/StyleMu"));
		pathArr.add(new ObjPhoto("/d49_zps6e2e68e3.png~original","PhotoObject/StyleMu"));
		pathArr.add(new ObjPhoto("/d50_zps375dab23.png~original","PhotoObject/StyleMu"));
		pathArr.add(new ObjPhoto("/d51_zps59529a6d.png~original","PhotoObject/StyleMu"));
		pathArr.add(new ObjPhoto("/d52_zps47011707.png~original","PhotoObject/StyleMu"));
		pathArr.add(new ObjPhoto("/d53_zpsf227b425.png~original","PhotoObject/StyleMu"));
		pathArr.add(new ObjPhoto("/d54_zps8bd9aaf0.png~original","PhotoObject/StyleMu"));
		pathArr.add(new ObjPhoto("/d55_zpsd745173d.png~original","PhotoObject/StyleMu"));
		pathArr.add(new ObjPhoto("/d56_zpsb45cde82.png~original","PhotoObject/StyleMu"));
		pathArr.add(new ObjPhoto("/d57_zps2ae21fc8.png~original","PhotoObject/StyleMu"));
		pathArr.add(new ObjPhoto("/d58_zps2f79f405.png~original","PhotoObject/StyleMu"));
		pathArr.add(new ObjPhoto("/d59_zps4e2cc17c.png~original","PhotoObject/StyleMu"));
		pathArr.add(new ObjPhoto("/d60_zps183f0b19.png~original","PhotoObject/StyleMu"));
		pathArr.add(new ObjPhoto("/d61_zpsfeae52f7.png~original","PhotoObject/StyleMu"));
		pathArr.add(new ObjPhoto("/d62_zps2f989332.png~original","PhotoObject/StyleMu"));
		pathArr.add(new ObjPhoto("/d63_zps545f05fe.png~original","PhotoObject/StyleMu"));
		pathArr.add(new ObjPhoto("/d64_zps5f368355.png~original","PhotoObject/StyleMu"));
		pathArr.add(new ObjPhoto("/d65_zps082ab31c.png~original","PhotoObject/StyleMu"));
		pathArr.add(new ObjPhoto("/d66_zpsc091b718.png~original","PhotoObject/StyleMu"));
		pathArr.add(new ObjPhoto("/d67_zpscb22497e.png~original","PhotoObject/StyleMu"));
		pathArr.add(new ObjPhoto("/d68_zps76705262.png~original","PhotoObject/StyleMu"));
		pathArr.add(new ObjPhoto("/d69_zpsb9c660a9.png~original","PhotoObject/StyleMu"));
		pathArr.add(new ObjPhoto("/d70_zps5d11f4e1.png~original","PhotoObject/StyleMu"));
		pathArr.add(new ObjPhoto("/d71_zpsd5479a27.png~original","PhotoObject/StyleMu"));
		pathArr.add(new ObjPhoto("/d72_zpsc058cb65.png~original","PhotoObject/StyleMu"));
		
		// The second hat1 to hat7 set fills indices 79 to 85. Each one has a suffix unlike the
		// earlier hat entry with the same number, and the returned list ends up with 86 entries.
		pathArr.add(new ObjPhoto("/hat7_zps72da3bf7.png~original","PhotoObject/StyleMu"));		
		pathArr.add(new ObjPhoto("/hat5_zps8991bb2a.png~original","PhotoObject/StyleMu"));
		pathArr.add(new ObjPhoto("/hat3_zps55efa486.png~original","PhotoObject/StyleMu"));
		pathArr.add(new ObjPhoto("/hat6_zpsd7d5a63b.png~original","PhotoObject/StyleMu"));
		pathArr.add(new ObjPhoto("/hat4_zps4d7d70f4.png~original","PhotoObject/StyleMu"));
		pathArr.add(new ObjPhoto("/hat1_zpscf336a63.png~original","PhotoObject/StyleMu"));
		pathArr.add(new ObjPhoto("/hat2_zps1fb0b6f8.png~original","PhotoObject/StyleMu"));
		
		// The position of every entry in each returned list is fixed by the order of the add calls
		// in that method.
		return pathArr;
	}
}
