/*
 * Static helpers that delete a path, find a free numbered variant of a file name, read a whole
 * text file into one string, and overwrite a file with a string. Each method opens and closes its
 * own streams and keeps no state; deleteFile reports through LogUtil, while the others only print
 * stack traces.
 */
package com.AlsaLia.net.engine;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.OutputStreamWriter;

public class FileUtil {

	/**
	 * 文件的删除
	 */
	public static boolean deleteFile(String path) {
		// Stays false when the path is missing or an exception is thrown; otherwise it holds what
		// File.delete returned.
		boolean result = false;
		try {
			File file = new File(path);
			if (file.exists()) {
				LogUtil.debug(EngineConstants.LogTag,
						"Successful to delete file." + path);
				result = file.delete();
			} else {
				LogUtil.error(EngineConstants.LogTag,
						"Filed to delete,because the file not exist." + path);
				result = false;
			}
		} catch (Exception e) {
			LogUtil.error(EngineConstants.LogTag, "Exception,when delete file:"
					+ path + " , e:" + e.toString());
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * 修改文件名，在扩展名前加上 (2)、(3)… 直到文件不存在
	 * 
	 */
	public static String modifyFileName(String path, String fileName) {
		try {
			// Splits at the last dot, so "x.tar.gz" becomes "x.tar(2).gz"; a name without a dot
			// throws here, and the name is returned unchanged.
			String prefix = fileName.substring(0, fileName.lastIndexOf("."));
			String posfix = fileName.substring(fileName.lastIndexOf("."),
					fileName.length());

			int i = 2;
			fileName = prefix + "(" + i + ")" + posfix;
			// path is joined with no separator, so it must already end with one; the loop tries
			// "a(2).txt", then "a(3).txt" and so on until one does not exist.
			File file = new File(path + fileName);
			while (file.exists()) {
				i++;
				fileName = prefix + "(" + i + ")" + posfix;
				file = new File(path + fileName);
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		return fileName;
	}

	/**
	 * 读取文件内容，出错时返回 null
	 */
	public static String readFile(File file) {

		StringBuffer sb = null;
		BufferedReader reader = null;
		String result = null;
		try {

			sb = new StringBuffer();
			reader = new BufferedReader(new FileReader(file));

			String content = null;
			while ((content = reader.readLine()) != null) {
				// readLine strips line endings, so the lines are joined with nothing between them.
				sb.append(content);
			}
			result = sb.toString();

		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				if (reader != null)
					reader.close();
			} catch (IOException e) {
			}
		}
		return result;
	}

	/**
	 * 写文件内容
	 */
	public static void writeFile(File file, String content) throws IOException {

		OutputStreamWriter writer = null;
		FileOutputStream out = null;

		try {

			// Truncates any existing file; the writer uses the platform default charset, and a
			// failure to open or write propagates as IOException.
			out = new FileOutputStream(file);
			writer = new OutputStreamWriter(out);

			writer.write(content);
		} finally {
			if (writer != null) {
				try {
					writer.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			if (out != null) {
				try {
					out.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}
}
