package com.evritor.pickphotomulti;

/**
 * One MediaStore bucket: its id, name, photo count and the path of the photo shown for it.
 */
public class FolderChoice
{
	private String bucketId;

	private String name;

	private String thumbnailPath;

	private int count = 1;

	public FolderChoice(String t_bucketId, String t_name, String t_thumbnailPath)
	{
		bucketId = t_bucketId;
		name = t_name;
		thumbnailPath = t_thumbnailPath;
	}

	public final String getBucketId()
	{
		return bucketId;
	}

	public final String getName()
	{
		return name;
	}

	public final int getCount()
	{
		return count;
	}

	public final void setCount(int t_count)
	{
		count = t_count;
	}

	public final String getThumbnailPath()
	{
		return thumbnailPath;
	}

	public final void setThumbnailPath(String t_thumbnailPath)
	{
		thumbnailPath = t_thumbnailPath;
	}
}
