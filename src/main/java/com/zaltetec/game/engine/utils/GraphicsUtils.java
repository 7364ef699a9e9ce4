package com.zaltetec.game.engine.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.util.Log;

import com.zaltetec.game.engine.image.EngineImage;

import java.io.IOException;
import java.io.InputStream;

public class GraphicsUtils {

	/**
	 * One matrix is shared by all calls and getResize resets it before each use, so calls must not
	 * run concurrently.
	 */
	private static Matrix matrix = new Matrix();

	/**
	 * Scales bm by x and y, filtering if filter is set. The input bitmap comes back unchanged when
	 * both factors are 1 or when scaling runs out of memory.
	 */
	public static Bitmap getResize(Bitmap bm, float x, float y, boolean filter) {
		//获得图像的宽高
		int w = bm.getWidth();
		int h = bm.getHeight();

		if (x != 1.0 || y != 1.0) {
			//计算缩放比例
			float scaleWidth = x;
			float scaleHeight = y;
			//取得想要缩放的matrix参数
			matrix.reset();
			matrix.postScale(scaleWidth, scaleHeight);
			try {
				bm = Bitmap.createBitmap(bm, 0, 0, w, h, matrix, filter);
			} catch (OutOfMemoryError e) {
				Log.e("EngineGraphicsUtils", "getResize OutOfMemoryError");
				e.printStackTrace();
			}
		}

		return bm;
	}

	public static EngineImage[] getSplitAveImage(EngineImage image, int row,
			int col, boolean force) {
		if (null != image) {
			Bitmap m_bitmap = image.getBitmap();
			if (null != m_bitmap) {
				EngineImage[] images = new EngineImage[row * col];
				// Integer division drops leftover pixels. A 100-wide bitmap split into 3 columns
				// gives 33-wide tiles, and the last pixel column is lost.
				int wid = m_bitmap.getWidth() / col;
				int height = m_bitmap.getHeight() / row;
				for (int i = 0; i < row; i++) {
					for (int j = 0; j < col; j++) {
						int x = j * wid;
						int y = i * height;
						Bitmap bitmap = null;
						try {
							bitmap = Bitmap.createBitmap(m_bitmap, x, y, wid,
									height);
							if (null != bitmap) {
								if (null == images[i * col + j]) {
									images[i * col + j] = new EngineImage(
											bitmap, force);
								} else {
									if (force) {
										bitmap = getResize(bitmap,
												SystemUtil.scale,
												SystemUtil.scale, true);
									}
									images[i * col + j].setBitmap(bitmap);
									images[i * col + j].setWidth(bitmap
											.getWidth());
									images[i * col + j].setHeight(bitmap
											.getHeight());
								}
							}
						} catch (OutOfMemoryError e) {
							// A tile that runs out of memory stays null in the returned array.
							Log.e("EngineGraphicsUtils", "out of memory");
							e.printStackTrace();
						}
					}
				}
				return images;
			}
		}
		return null;
	}
	
	/**
	 * Reads the whole asset into memory, optionally XOR-decodes its start, then decodes it. When
	 * scaleToScreen is set, the bitmap is also scaled by SystemUtil.scale. Returns null for a null or
	 * empty path, a read error or running out of memory.
	 */
	public static Bitmap loadBitmap(Context context, String path,
			boolean scaleToScreen, boolean decrypt) {
		Bitmap bitmap = null;
		if (path != null && !"".equals(path)) {
			InputStream is = null;
			byte[] input = null;
			try {
				is = context.getResources().getAssets().open(path);
				if (is != null) {
					input = new byte[is.available()];
					is.read(input);
					if (decrypt) {
						// Only the first 200 bytes of an encrypted asset are XOR-ed with the key,
						// all of a shorter one
						byte[] key = "ASSET_KEY_PLACEHOLDER".getBytes();
						int length = key.length;
						for (int i = 0; i < 200 && i < input.length; i++) {
							input[i] ^= key[i % length];
						}
					}
				} else {
					input = null;
				}
			} catch (IOException e) {
				e.printStackTrace();
			} finally {
				if (is != null) {
					try {
						is.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}

			if (null != input) {
				BitmapFactory.Options options = new BitmapFactory.Options();
				// RGB_565 drops alpha and uses half the memory of ARGB_8888.
				options.inPreferredConfig = Bitmap.Config.RGB_565;
				options.inPurgeable = true;
				options.inInputShareable = true;

				try {
					bitmap = BitmapFactory.decodeByteArray(input, 0,input.length, options);
					if (null != bitmap && scaleToScreen) {
						bitmap = getResize(bitmap, SystemUtil.scale,
								SystemUtil.scale, scaleToScreen);
					}
				} catch (OutOfMemoryError e) {
					Log.e("EngineGraphicsUtils", "loadImage OutOfMemoryError");
					e.printStackTrace();
				}
			}
		}
		return bitmap;
	}

	public static EngineImage loadImage(Context context, String path,
			boolean scaleToScreen, boolean decrypt) {
		EngineImage image = null;
		Bitmap bitmap = loadBitmap(context, path, scaleToScreen, decrypt);
		if (bitmap != null) {
			image = new EngineImage(bitmap);
		}
		return image;
	}

	/**
	 * Requires a non-null image and always filters.
	 */
	public static EngineImage resize(EngineImage image, float x, float y) {
		image.setBitmap(getResize(image.getBitmap(), x, y, true));
		return image;
	}

	public static EngineImage resize(EngineImage image, float x, float y,
			boolean filter) {
		if (image != null) {
			image.setBitmap(getResize(image.getBitmap(), x, y, filter));
		}
		return image;
	}
}
