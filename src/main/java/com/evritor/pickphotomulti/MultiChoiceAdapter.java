/*
 * Backs the photo grid with its own copy of a PhotoChoice list, drawing each cell's thumbnail and,
 * in multi-select mode, its selection mark. The activity swaps the list with setPhotos when moving
 * between all photos and an album. It changes picks through toggleSelection and deselectPhoto,
 * which update both the shared PhotoChoice flag and the tapped cell's mark. Because the flags live
 * on shared objects, a photo picked in one list still shows as picked in another.
 */
package com.evritor.pickphotomulti;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.evritor.collagelibs.R;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import it.sephiroth.android.library.picasso.Picasso;

import java.util.ArrayList;

/**
 * The adapter of the photo grid.
 */
public class MultiChoiceAdapter extends BaseAdapter
{
	/** The photos. */
	private ArrayList<PhotoChoice> photos = new ArrayList<PhotoChoice>();

	/** The inflater. */
	private LayoutInflater inflater;

	/**
	 * Applied to a mark's visibility only when getView inflates a new cell, so cells inflated
	 * before a change keep their earlier visibility.
	 */
	private boolean multiSelectMode;

	/** The context. */
	Context context;
	
	/**
	 * Same dimension the activity uses, so grid and preview thumbnails share one size bound.
	 */
	int imageSize;

	/**
	 * Instantiates a new photo grid adapter.
	 * 
	 * @param localContext
	 *            the local context
	 */
	public MultiChoiceAdapter(Context localContext)
	{
		context = localContext;
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		
		imageSize = context.getResources().getDimensionPixelOffset(R.dimen.whmuiltichoice);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.widget.Adapter#getCount()
	 */
	@Override
	public int getCount()
	{
		return photos.size();
	}

	public final PhotoChoice getPhoto(int position)
	{
		return photos.get(position);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.widget.Adapter#getItem(int)
	 */
	@Override
	public Object getItem(int position)
	{
		return getPhoto(position);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.widget.Adapter#getItemId(int)
	 */
	@Override
	public long getItemId(int position)
	{
		return position;
	}

	public final void setMultiSelectMode(boolean mode)
	{
		multiSelectMode = mode;
	}

	/**
	 * Sets the photos.
	 * 
	 * @param photos
	 *            the new photos
	 */
	public final void setPhotos(ArrayList<PhotoChoice> photos)
	{
		try
		{
			// The adapter keeps its own list, so later changes to the caller's list reach the grid
			// only through another setPhotos.
			this.photos.clear();
			this.photos.addAll(photos);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		notifyDataSetChanged();
	}

	/**
	 * Toggles the selection of a photo.
	 * 
	 * @param v
	 *            the item view
	 * @param position
	 *            the position
	 * @return the toggled photo, or null if there is none
	 */
	public final PhotoChoice toggleSelection(View v, int position)
	{
		// Negative positions are treated as the first photo.
		if (position < 0)
		{
			position = 0;
		}

		if (photos != null)
		{
			int size = photos.size();
			try
			{
				// An empty list returns null, which the activity treats as no change.
				if (size > 0)
				{
					PhotoChoice photo = photos.get(position);
					if (photo.isSelected())
					{
						photo.setSelected(false);
					}
					else
					{
						photo.setSelected(true);
					}
					// The tapped view must be a cell made by getView, whose tag holds this
					// adapter's ViewHolder.
					ViewHolder holder = (ViewHolder) v.getTag();
					holder.selectedMark.setSelected(photo.isSelected());
					return photo;
				}
			}
			catch (ArrayIndexOutOfBoundsException e)
			{
			}
		}
		return null;
	}

	/**
	 * Clears the flag and mark; returns null when the position is out of range or the view yields
	 * a null reference.
	 */
	public final PhotoChoice deselectPhoto(View v, int position)
	{
		PhotoChoice photo = null;
		try
		{
			photo = photos.get(position);
			photo.setSelected(false);
			ViewHolder holder = (ViewHolder) v.getTag();
			holder.selectedMark.setSelected(photo.isSelected());
		}
		catch (NullPointerException e)
		{
			photo = null;
		}
		catch (IndexOutOfBoundsException e)
		{
			photo = null;
		}
		return photo;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.widget.Adapter#getView(int, android.view.View, android.view.ViewGroup)
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		
		final ViewHolder holder;
		if (convertView == null)
		{
			convertView = inflater.inflate(R.layout.multichoice_item_gallery, null);
			holder = new ViewHolder();
			holder.image = (ImageView) convertView.findViewById(R.id.imgQueue);
			holder.selectedMark = (ImageView) convertView.findViewById(R.id.imgQueueMultiSelected);
			if (multiSelectMode)
			{
				holder.selectedMark.setVisibility(View.VISIBLE);
			}
			else
			{
				holder.selectedMark.setVisibility(View.GONE);
			}
			convertView.setTag(holder);
		}
		else
		{
			holder = (ViewHolder) convertView.getTag();
		}

		holder.image.setTag(position);
		final PhotoChoice photo = photos.get(position);


		// MediaStore paths are plain files, hence the file URI; the longer side is scaled to
		// imageSize.
		Picasso.with(context).load("file://" + photo.getPath()).placeholder(R.color.grey).resize(imageSize,imageSize).resizeByMaxSide().into(holder.image);

		if (multiSelectMode)
		{
			// Recycled cells reload the mark from the photo's flag, so picks survive scrolling and
			// list swaps.
			holder.selectedMark.setSelected(photo.isSelected());
		}

		return convertView;
	}

	public class ViewHolder
	{
		ImageView image;

		ImageView selectedMark;
	}

	SimpleImageLoadingListener loadingListener = new SimpleImageLoadingListener()
	{
		@Override
		public final void onLoadingStarted(String imageUri, View view)
		{
			view.setBackgroundResource(R.drawable.imgloader_noimg2);
			super.onLoadingStarted(imageUri, view);
		}

		@Override
		public final void onLoadingComplete(String imageUri, View view, Bitmap bitmap)
		{
			view.setBackgroundResource(R.drawable.none);
			FadeInBitmapDisplayer.animate(view, 300);
			
		}
	};

}
