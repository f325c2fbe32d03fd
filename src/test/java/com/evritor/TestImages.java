/*
 * Fills a 40 by 30 RGB image with one colour and writes it, creating missing parent folders. A
 * name ending in .png is written as PNG and any other name as JPEG. The file is returned so
 * callers can use it directly.
 */
package com.evritor;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

/** Writes small one-colour image files for runs and tests. */
public final class TestImages {
	private TestImages() {}

	public static File write(File file, int argb) throws IOException {
		// TYPE_INT_RGB drops the alpha byte of the argb value.
		BufferedImage img = new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB);
		for (int y = 0; y < 30; y++)
			for (int x = 0; x < 40; x++) img.setRGB(x, y, argb);
		file.getParentFile().mkdirs();
		ImageIO.write(img, file.getName().endsWith(".png") ? "png" : "jpg", file);
		return file;
	}
}
