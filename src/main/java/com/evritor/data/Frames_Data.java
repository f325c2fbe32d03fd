/*
 * Builds two fixed catalogues: for a photo count from one to nine, a list of Obj_Layout entries,
 * and a list of border ObjSMS entries. Both methods are static, hold no state and create a fresh
 * ArrayList with new entry objects on every call, so a caller can modify a result without
 * affecting later calls. getLayouts picks one block by the count and appends that block's entries
 * in source order, so list position follows the order written here. getBorderStyles returns the
 * same nine border entries on every call.
 */
package com.evritor.data;

import android.app.Activity;
import android.graphics.Color;

import com.evritor.bean.ObjSMS;
import com.evritor.bean.Obj_Layout;
import com.evritor.photogirdcollage.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Only static methods and no fields, so nothing is cached; every getLayouts call constructs new
 * Obj_Layout objects with the given Activity.
 */
public class Frames_Data {

	// Collage layouts that hold the given number of photos
	public static List<Obj_Layout> getLayouts(Activity act, int count) {

		// A new list per call. When count matches none of the blocks below, for example 0, 10 or a
		// negative value, this empty list is returned as is rather than null or an exception.
		List<Obj_Layout> items = new ArrayList<>();
		// The blocks are separate ifs rather than an else-if chain, but each compares count for
		// equality with a different constant, so at most one block runs. In every block the fifth
		// constructor argument equals that block's count, and the int array has exactly count
		// elements; keep both in step when adding an entry.
		if(count == 1) {


			// No two entries in this method share a first constructor argument. Across all nine
			// blocks, each value from 0 to 120 appears exactly once, so keeping them distinct
			// means a new entry would take 121.
			items.add(new Obj_Layout(0, act, R.layout.collage1,
					R.drawable.mf1, 1, new int[] { 1 }));
			items.add(new Obj_Layout(63, act, R.layout.collage1a,
					R.drawable.mf1a, 1, new int[] { 1 }));
			items.add(new Obj_Layout(64, act, R.layout.collage1b,
					R.drawable.mf1b, 1, new int[] { 1 }));
			items.add(new Obj_Layout(65, act, R.layout.collage1c,
					R.drawable.mf1c, 1, new int[] { 1 }));
			// Entry 120 sits in this block although its neighbours are 0 and 63 to 65. Values are
			// not grouped by block, so the first argument cannot be used to infer the photo count.
			items.add(new Obj_Layout(120, act, R.layout.collage1d,
					R.drawable.mf1d, 1, new int[] { 1 }));





		}

		// This is the largest block, with 21 entries. Its arrays use values from 1 to 4, for
		// example {3, 4}, {1, 4}, {2, 2} and {1, 1}, and these are passed unchanged to the
		// Obj_Layout constructor.
		if(count == 2)
		{
			// 2
			items.add(new Obj_Layout(66, act, R.layout.collage2a,
					R.drawable.mf2a, 2, new int[] { 3, 4 }));
			items.add(new Obj_Layout(67, act, R.layout.collage2b,
					R.drawable.mf2b, 2, new int[] { 3, 4 }));

			items.add(new Obj_Layout(68, act, R.layout.collage2c,
					R.drawable.mf2c, 2, new int[] { 3, 4 }));
			items.add(new Obj_Layout(69, act, R.layout.collage2d,
					R.drawable.mf2d, 2, new int[] { 1, 4 }));
			items.add(new Obj_Layout(70, act, R.layout.collage2e,
					R.drawable.mf2e, 2, new int[] { 1, 4 }));

			items.add(new Obj_Layout(71, act, R.layout.collage2f,
					R.drawable.mf2f, 2, new int[] { 3, 4 }));

			items.add(new Obj_Layout(78, act, R.layout.collage2g,
					R.drawable.mf2g, 2, new int[] { 3, 4 }));


			// Entries are not in first-argument order: 1, 11 and 12 follow 78. The returned list
			// keeps exactly this sequence, so moving a line changes that entry's index in the
			// result.
			items.add(new Obj_Layout(1, act, R.layout.collage2, R.drawable.mf2,
					2, new int[] { 2, 2 }));
			items.add(new Obj_Layout(11, act, R.layout.collage12,
					R.drawable.mf12, 2, new int[] { 2, 4 }));
			items.add(new Obj_Layout(12, act, R.layout.collage13,
					R.drawable.mf13, 2, new int[] { 4, 2 }));

			// From this entry to the end of the block, the arrays hold only 1 and 2, as in {1, 1}
			// for 15 and {1, 2} for 26.
			items.add( new Obj_Layout( 15, act, R.layout.collage16,
					R.drawable.mf16, 2, new int[] {1, 1} ) );
			items.add( new Obj_Layout( 24, act, R.layout.collage25,
					R.drawable.mf25, 2, new int[] {1, 1} ) );
			items.add( new Obj_Layout( 25, act, R.layout.collage26,
					R.drawable.mf26, 2, new int[] {1, 1} ) );
			items.add( new Obj_Layout( 26, act, R.layout.collage27,
					R.drawable.mf27, 2, new int[] {1, 2} ) );
			items.add( new Obj_Layout( 27, act, R.layout.collage28,
					R.drawable.mf28, 2, new int[] {1, 2} ) );
			items.add( new Obj_Layout( 28, act, R.layout.collage29,
					R.drawable.mf29, 2, new int[] {1, 2} ) );
			items.add( new Obj_Layout( 29, act, R.layout.collage30,
					R.drawable.mf30, 2, new int[] {1, 2} ) );
			items.add( new Obj_Layout( 30, act, R.layout.collage31,
					R.drawable.mf31, 2, new int[] {1, 1} ) );
			items.add( new Obj_Layout( 31, act, R.layout.collage32,
					R.drawable.mf32, 2, new int[] {1, 2} ) );
			items.add( new Obj_Layout( 32, act, R.layout.collage33,
					R.drawable.mf33, 2, new int[] {1, 1} ) );
			items.add( new Obj_Layout( 33, act, R.layout.collage34,
					R.drawable.mf34, 2, new int[] {1, 2} ) );
		}
		// Twenty entries for three photos, each array with three elements, for example {3, 3, 4}
		// for entry 72 and {1, 4, 3} for entry 38.
		if(count == 3)
		{
			// 3
			items.add(new Obj_Layout(72, act, R.layout.collage3a,
					R.drawable.mf3a, 3, new int[] { 3, 3, 4 }));
			items.add(new Obj_Layout(73, act, R.layout.collage3b,
					R.drawable.mf3b, 3, new int[] { 4, 3, 3 }));

			items.add(new Obj_Layout(74, act, R.layout.collage3c,
					R.drawable.mf3c, 3, new int[] { 3, 3, 3 }));
			items.add(new Obj_Layout(75, act, R.layout.collage3d,
					R.drawable.mf3d, 3, new int[] { 1, 1, 4 }));
			items.add(new Obj_Layout(76, act, R.layout.collage3e,
					R.drawable.mf3e, 3, new int[] { 3, 3, 3 }));

			items.add(new Obj_Layout(77, act, R.layout.collage3f,
					R.drawable.mf3f, 3, new int[] { 3, 3, 3 }));

			items.add(new Obj_Layout(2, act, R.layout.collage3, R.drawable.mf3,
					3, new int[] { 3, 3, 3 }));
			items.add(new Obj_Layout(4, act, R.layout.collage5, R.drawable.mf5,
					3, new int[] { 2, 2, 2 }));
			items.add(new Obj_Layout(6, act, R.layout.collage7, R.drawable.mf7,
					3, new int[] { 2, 2, 2 }));

			items.add( new Obj_Layout( 16, act, R.layout.collage17,
					R.drawable.mf17, 3, new int[] {1, 1, 1} ) );
			items.add( new Obj_Layout( 18, act, R.layout.collage19,
					R.drawable.mf19, 3, new int[] {1, 2, 2} ) );
			items.add( new Obj_Layout( 19, act, R.layout.collage20,
					R.drawable.mf20, 3, new int[] {2, 2, 1} ) );
			items.add( new Obj_Layout( 34, act, R.layout.collage35,
					R.drawable.mf35, 3, new int[] { 4, 3, 3 } ) );
			items.add( new Obj_Layout( 35, act, R.layout.collage36,
					R.drawable.mf36, 3, new int[] { 3, 3, 4 } ) );
			items.add( new Obj_Layout( 36, act, R.layout.collage37,
					R.drawable.mf37, 3, new int[] { 4, 3, 3 } ) );
			items.add( new Obj_Layout( 37, act, R.layout.collage38,
					R.drawable.mf38, 3, new int[] { 3, 3, 4 } ) );
			items.add( new Obj_Layout( 38, act, R.layout.collage39,
					R.drawable.mf39, 3, new int[] { 1, 4, 3 } ) );

			items.add( new Obj_Layout( 60, act, R.layout.collage61,
					R.drawable.mf61, 3, new int[] { 3, 3, 3 } ) );
			items.add( new Obj_Layout( 61, act, R.layout.collage62,
					R.drawable.mf62, 3, new int[] { 3, 3, 3 } ) );
			items.add( new Obj_Layout( 62, act, R.layout.collage63,
					R.drawable.mf63, 3, new int[] { 2, 2, 2 } ) );
		}
		// Nineteen four-photo entries, with arrays ranging from {1, 1, 1, 1} for entry 17 to {4,
		// 4, 3, 3} for entry 48.
		if(count == 4)
		{
			// 4
			items.add(new Obj_Layout(3, act, R.layout.collage4, R.drawable.mf4,
					4, new int[] { 3, 3, 3, 3 }));
			items.add(new Obj_Layout(5, act, R.layout.collage6, R.drawable.mf6,
					4, new int[] { 2, 2, 2, 2 }));
			items.add(new Obj_Layout(7, act, R.layout.collage8, R.drawable.mf8,
					4, new int[] { 2, 2, 2, 2 }));
			items.add(new Obj_Layout(8, act, R.layout.collage9, R.drawable.mf9,
					4, new int[] { 2, 2, 2, 2 }));

			items.add( new Obj_Layout( 17, act, R.layout.collage18,
					R.drawable.mf18, 4, new int[] {1, 1, 1, 1} ) );
			items.add( new Obj_Layout( 20, act, R.layout.collage21,
					R.drawable.mf21, 4, new int[] {1, 3, 3, 3} ) );
			items.add( new Obj_Layout( 21, act, R.layout.collage22,
					R.drawable.mf22, 4, new int[] {3, 3, 3, 1} ) );

			items.add( new Obj_Layout( 39, act, R.layout.collage40,
					R.drawable.mf40, 4, new int[] { 1, 2, 2, 1 } ) );
			items.add( new Obj_Layout( 40, act, R.layout.collage41,
					R.drawable.mf41, 4, new int[] { 2, 2, 2, 1 } ) );
			items.add( new Obj_Layout( 42, act, R.layout.collage43,
					R.drawable.mf43, 4, new int[] { 2, 2, 2, 2 } ) );
			items.add( new Obj_Layout( 43, act, R.layout.collage44,
					R.drawable.mf44, 4, new int[] { 4, 2, 2, 4 } ) );

			items.add( new Obj_Layout( 48, act, R.layout.collage49,
					R.drawable.mf49, 4, new int[] { 4, 4, 3, 3 } ) );
			items.add( new Obj_Layout( 49, act, R.layout.collage50,
					R.drawable.mf50, 4, new int[] { 4, 3, 3, 4 } ) );
			items.add( new Obj_Layout( 50, act, R.layout.collage51,
					R.drawable.mf51, 4, new int[] { 3, 3, 4, 4 } ) );
			items.add( new Obj_Layout( 51, act, R.layout.collage52,
					R.drawable.mf52, 4, new int[] { 4, 3, 3, 4 } ) );
			items.add( new Obj_Layout( 56, act, R.layout.collage57,
					R.drawable.mf57, 4, new int[] { 3, 3, 4, 4 } ) );
			items.add( new Obj_Layout( 57, act, R.layout.collage58,
					R.drawable.mf58, 4, new int[] { 4, 4, 3, 3 } ) );
			items.add( new Obj_Layout( 58, act, R.layout.collage59,
					R.drawable.mf59, 4, new int[] { 4, 4, 3, 3 } ) );
			items.add( new Obj_Layout( 59, act, R.layout.collage60,
					R.drawable.mf60, 4, new int[] { 3, 3, 4, 4 } ) );
		}

		// Thirteen entries. Values 116 to 119 are appended last here although their neighbours
		// stop at 47, which is another place where list order and first-argument order differ.
		if(count == 5)
		{
			// 5
			items.add(new Obj_Layout(9, act, R.layout.collage10,
					R.drawable.mf10, 5, new int[] { 2, 2, 2, 2, 2 }));
			items.add(new Obj_Layout(10, act, R.layout.collage11,
					R.drawable.mf11, 5, new int[] { 2, 2, 2, 2, 2 }));

			items.add( new Obj_Layout( 22, act, R.layout.collage23,
					R.drawable.mf23, 5, new int[] {2, 2, 3, 3, 3} ) );
			items.add( new Obj_Layout( 23, act, R.layout.collage24,
					R.drawable.mf24, 5, new int[] {3, 3, 3, 2, 2} ) );

			items.add( new Obj_Layout( 41, act, R.layout.collage42,
					R.drawable.mf42, 5, new int[] { 2, 2, 2, 2, 1 } ) );
			items.add( new Obj_Layout( 44, act, R.layout.collage45,
					R.drawable.mf45, 5, new int[] { 3, 3, 4, 3, 3 } ) );
			items.add( new Obj_Layout( 45, act, R.layout.collage46,
					R.drawable.mf46, 5, new int[] { 4, 3, 3, 2, 2 } ) );
			items.add( new Obj_Layout( 46, act, R.layout.collage47,
					R.drawable.mf47, 5, new int[] { 3, 3, 4, 3, 3 } ) );
			items.add( new Obj_Layout( 47, act, R.layout.collage48,
					R.drawable.mf48, 5, new int[] { 2, 2, 3, 3, 4 } ) );

			items.add( new Obj_Layout( 116, act, R.layout.collage111,
					R.drawable.mf111, 5, new int[] { 2, 2, 2, 2, 2 } ) );
			items.add( new Obj_Layout( 117, act, R.layout.collage112,
					R.drawable.mf112, 5, new int[] { 2, 2, 2, 2, 2 } ) );
			items.add( new Obj_Layout( 118, act, R.layout.collage113,
					R.drawable.mf113, 5, new int[] { 2, 2, 2, 2, 2 } ) );
			items.add( new Obj_Layout( 119, act, R.layout.collage114,
					R.drawable.mf114, 5, new int[] { 2, 2, 2, 2, 2 } ) );

		}
		// Seventeen six-photo entries. From entry 79 on, the arrays also use 5 and 6, for example
		// {5, 6, 6, 6, 6, 6} for 83. Value 5 appears only in entries 83 and 84, and value 6 only
		// in the six-, eight- and nine-photo blocks.
		if(count == 6)
		{
			// 6
			items.add(new Obj_Layout(13, act, R.layout.collage14,
					R.drawable.mf14, 6, new int[] { 2, 2, 2, 2, 2, 2 }));
			items.add(new Obj_Layout(14, act, R.layout.collage15,
					R.drawable.mf15, 6, new int[] { 3, 3, 3, 3, 3, 3 }));

			items.add( new Obj_Layout( 52, act, R.layout.collage53,
					R.drawable.mf53, 6, new int[] {3, 3, 4, 3, 3, 3} ) );
			items.add( new Obj_Layout( 53, act, R.layout.collage54,
					R.drawable.mf54, 6, new int[] {4, 3, 3, 3, 3, 3} ) );
			items.add( new Obj_Layout( 54, act, R.layout.collage55,
					R.drawable.mf55, 6, new int[] {3, 3, 3, 4, 3, 3} ) );
			items.add( new Obj_Layout( 55, act, R.layout.collage56,
					R.drawable.mf56, 6, new int[] {3, 3, 3, 3, 3, 4} ) );

			items.add( new Obj_Layout( 79, act, R.layout.collage64,
					R.drawable.mf64, 6, new int[] {2, 2, 6, 6, 6, 6} ) );
			items.add( new Obj_Layout( 80, act, R.layout.collage65,
					R.drawable.mf65, 6, new int[] {6, 6, 6, 6, 2, 2} ) );

			items.add( new Obj_Layout( 81, act, R.layout.collage66,
					R.drawable.mf66, 6, new int[] {2, 2, 2, 2, 2, 2} ) );
			items.add( new Obj_Layout( 82, act, R.layout.collage67,
					R.drawable.mf67, 6, new int[] {2, 2, 2, 2, 2, 2} ) );
			items.add( new Obj_Layout( 83, act, R.layout.collage68,
					R.drawable.mf68, 6, new int[] {5, 6, 6, 6, 6, 6} ) );
			items.add( new Obj_Layout( 84, act, R.layout.collage69,
					R.drawable.mf69, 6, new int[] {6, 6, 6, 6, 5, 6} ) );

			items.add( new Obj_Layout( 85, act, R.layout.collage70,
					R.drawable.mf70, 6, new int[] {2, 2, 2, 2, 2, 2} ) );
			items.add( new Obj_Layout( 86, act, R.layout.collage71,
					R.drawable.mf71, 6, new int[] {1, 2, 2, 3, 3, 3} ) );
			items.add( new Obj_Layout( 87, act, R.layout.collage72,
					R.drawable.mf72, 6, new int[] {3, 3, 3, 2, 2, 1} ) );

			items.add( new Obj_Layout( 88, act, R.layout.collage73,
					R.drawable.mf73, 6, new int[] {3, 3, 3, 3, 3, 3} ) );
			items.add( new Obj_Layout( 89, act, R.layout.collage74,
					R.drawable.mf74, 6, new int[] {3, 3, 3, 3, 3, 3} ) );
		}
		// Nine entries with consecutive first arguments 90 to 98, each array holding seven
		// elements.
		if(count == 7)
		{
			// 7
			items.add( new Obj_Layout( 90, act, R.layout.collage75,
					R.drawable.mf75, 7, new int[] { 2, 3, 3, 3, 3, 3, 3 } ) );
			items.add( new Obj_Layout( 91, act, R.layout.collage76,
					R.drawable.mf76, 7, new int[] { 3, 3, 3, 3, 3, 3, 2 } ) );
			items.add( new Obj_Layout( 92, act, R.layout.collage77,
					R.drawable.mf77, 7, new int[] { 3, 3, 3, 2, 3, 3, 3 } ) );

			items.add( new Obj_Layout( 93, act, R.layout.collage78,
					R.drawable.mf78, 7, new int[] { 1, 3, 3, 3, 3, 3, 3 } ) );
			items.add( new Obj_Layout( 94, act, R.layout.collage79,
					R.drawable.mf79, 7, new int[] { 3, 3, 3, 1, 3, 3, 3 } ) );
			items.add( new Obj_Layout( 95, act, R.layout.collage80,
					R.drawable.mf80, 7, new int[] { 3, 3, 3, 3, 3, 3, 1 } ) );

			items.add( new Obj_Layout( 96, act, R.layout.collage81,
					R.drawable.mf81, 7, new int[] { 3, 3, 3, 3, 3, 3, 3 } ) );
			items.add( new Obj_Layout( 97, act, R.layout.collage82,
					R.drawable.mf82, 7, new int[] { 3, 3, 3, 3, 3, 3, 3 } ) );
			items.add( new Obj_Layout( 98, act, R.layout.collage83,
					R.drawable.mf83, 7, new int[] { 3, 3, 3, 3, 3, 3, 3 } ) );
		}
		// Ten entries: 99 to 107 in sequence, then 115. For the first nine, the position in the
		// returned list is the first argument minus 99, so 104 is at index 5, but 115 is at index
		// 9 rather than 16.
		if(count == 8)
		{
			// 8
			items.add( new Obj_Layout( 99, act, R.layout.collage84,
					R.drawable.mf84, 8, new int[] { 3, 3, 3, 3, 3, 3, 3, 3 } ) );
			items.add( new Obj_Layout( 100, act, R.layout.collage85,
					R.drawable.mf85, 8, new int[] { 3, 3, 3, 3, 3, 3, 3, 3 } ) );
			items.add( new Obj_Layout( 101, act, R.layout.collage86,
					R.drawable.mf86, 8, new int[] { 3, 3, 3, 3, 3, 3, 3, 3 } ) );

			items.add( new Obj_Layout( 102, act, R.layout.collage87,
					R.drawable.mf87, 8, new int[] { 3, 3, 3, 2, 2, 3, 3, 3 } ) );
			items.add( new Obj_Layout( 103, act, R.layout.collage88,
					R.drawable.mf88, 8, new int[] { 3, 3, 3, 4, 3, 3, 3, 3 } ) );

			items.add( new Obj_Layout( 104, act, R.layout.collage89,
					R.drawable.mf89, 8, new int[] { 3, 3, 3, 2, 2, 3, 3, 3 } ) );
			items.add( new Obj_Layout( 105, act, R.layout.collage90,
					R.drawable.mf90, 8, new int[] { 3, 3, 3, 4, 3, 3, 3, 3 } ) );

			items.add( new Obj_Layout( 106, act, R.layout.collage91,
					R.drawable.mf91, 8, new int[] { 2, 2, 2, 2, 2, 2, 2, 2 } ) );
			items.add( new Obj_Layout( 107, act, R.layout.collage92,
					R.drawable.mf92, 8, new int[] { 6, 6, 6, 6, 6, 6, 6, 6 } ) );

			items.add( new Obj_Layout( 115, act, R.layout.collage100,
					R.drawable.mf100, 8, new int[] { 3, 3, 3, 3, 4, 3, 3, 3 } ) );

		}
		// Seven entries, 108 to 114, each array holding nine elements, for example {3, 3, 3, 4, 3,
		// 6, 6, 6, 6} for 114.
		if(count == 9)
		{

			// 9
			items.add( new Obj_Layout( 108, act, R.layout.collage93,
					R.drawable.mf93, 9, new int[] { 3, 3, 3, 3, 3, 3, 3, 3, 3 } ) );
			items.add( new Obj_Layout( 109, act, R.layout.collage94,
					R.drawable.mf94, 9, new int[] { 6, 6, 6, 2, 2, 2, 6, 6, 6 } ) );
			items.add( new Obj_Layout( 110, act, R.layout.collage95,
					R.drawable.mf95, 9, new int[] { 3, 3, 3, 2, 2, 2,2,2,2 } ) );

			items.add( new Obj_Layout( 111, act, R.layout.collage96,
					R.drawable.mf96, 9, new int[] { 4, 3, 3, 3, 3, 3, 3, 3, 3 } ) );
			items.add( new Obj_Layout( 112, act, R.layout.collage97,
					R.drawable.mf97, 9, new int[] { 2, 2, 3, 3, 3, 2, 2, 2, 2 } ) );

			items.add( new Obj_Layout( 113, act, R.layout.collage98,
					R.drawable.mf98, 9, new int[] { 3, 3, 3, 2, 2, 3, 3, 3, 3} ) );
			items.add( new Obj_Layout( 114, act, R.layout.collage99,
					R.drawable.mf99, 9, new int[] { 3, 3, 3, 4, 3, 6, 6, 6, 6 } ) );
		}
		// Returns the list filled by the single matching block, or the empty list when count was
		// outside 1 to 9.
		return items;
	}

	/**
	 * Builds the border choices in the order they are added below, which does not follow the
	 * numbers in the drawable names: 0, 5, 8, 1, 2, 6, 7, 9, 10. Each call returns a new list of
	 * new ObjSMS objects.
	 */
	public static List<ObjSMS> getBorderStyles() {
		List<ObjSMS> items = new ArrayList<>();

		// The first entry passes pborder0 as both drawable arguments, while every later entry
		// pairs pborderN with the matching borderN, for example pborder5 with border5. All nine
		// entries use the same two colours, black and then white, parsed from hex strings on each
		// call. Color.parseColor throws IllegalArgumentException for a string it cannot parse, so
		// an edited colour must stay in a form it accepts.
		items.add(new ObjSMS(R.drawable.pborder0, R.drawable.pborder0, Color.parseColor("#000000"), Color.parseColor( "#ffffff")));
		items.add(new ObjSMS(R.drawable.pborder5, R.drawable.border5, Color.parseColor("#000000"), Color.parseColor( "#ffffff")));
		items.add(new ObjSMS(R.drawable.pborder8, R.drawable.border8, Color.parseColor("#000000"), Color.parseColor( "#ffffff")));
		items.add(new ObjSMS(R.drawable.pborder1, R.drawable.border1, Color.parseColor("#000000"), Color.parseColor( "#ffffff")));
		items.add(new ObjSMS(R.drawable.pborder2, R.drawable.border2, Color.parseColor("#000000"), Color.parseColor( "#ffffff")));
		items.add(new ObjSMS(R.drawable.pborder6, R.drawable.border6, Color.parseColor("#000000"), Color.parseColor( "#ffffff")));
		items.add(new ObjSMS(R.drawable.pborder7, R.drawable.border7, Color.parseColor("#000000"), Color.parseColor( "#ffffff")));
		items.add(new ObjSMS(R.drawable.pborder9, R.drawable.border9, Color.parseColor("#000000"), Color.parseColor( "#ffffff")));
		items.add(new ObjSMS(R.drawable.pborder10, R.drawable.border10, Color.parseColor("#000000"), Color.parseColor( "#ffffff")));

		// Callers get nine entries every time, with the pborder0 entry at index 0 and the
		// pborder10 entry at index 8.
		return items;
	}




}
