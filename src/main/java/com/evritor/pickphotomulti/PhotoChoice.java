/*
 * Holds one media-store image row, its ID, file path and bucket id, plus the selection flag the
 * grid adapter and picker activity read and change together.
 */
package com.evritor.pickphotomulti;

public class PhotoChoice
{
	private String id;

	private String path;

	private boolean selected = false;

	private String bucketId;

	public PhotoChoice(String t_id, String t_path, String t_bucketId)
	{
		id = t_id;
		path = t_path;
		selected = false;
		bucketId = t_bucketId;
	}

	public final String getPath()
	{
		return path;
	}

	public final boolean isSelected()
	{
		return selected;
	}

	public final void setSelected(boolean t_selected)
	{
		selected = t_selected;
	}

	public final String getBucketId()
	{
		return bucketId;
	}

}
