package com.zaltetec.game.ac.data;

import android.content.Context;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads the item list: one item a line, "id|name|upPic|downPic|visible".
 */
public class DecodeTool {

	/**
	 * Never null: an asset that can't be read gives the items read so far.
	 */
	public static List<ItemData> decodeItems(Context context, String path) {
		List<ItemData> items = new ArrayList<ItemData>();
		try {
			BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets()
					.open(path), "UTF-8"));
			String line;
			while ((line = reader.readLine()) != null) {
				String[] fields = line.trim().split("\\|");
				if (fields.length == 5) {
					items.add(new ItemData(Integer.parseInt(fields[0]), fields[1], fields[2],
							fields[3], Boolean.parseBoolean(fields[4])));
				}
			}
			reader.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return items;
	}
}
