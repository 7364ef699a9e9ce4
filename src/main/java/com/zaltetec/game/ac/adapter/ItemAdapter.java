package com.zaltetec.game.ac.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.zaltetec.game.ac.data.ItemData;
import com.zaltetec.game.armychess.R;
import com.zaltetec.game.engine.utils.GraphicsUtils;

import java.util.List;

/**
 * 类似ArrayAdapter,但是有holder的支持,更加快速滑动.
 * 
 */
public class ItemAdapter extends ArrayAdapter {
	private LayoutInflater inflater = null;
	private Context context;

	public ItemAdapter(Context context, int resource,
			int textViewResourceId, List objects) {
		super(context, resource, textViewResourceId, objects);
		this.context = context;
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final int pos = position;
		View mConvertView = convertView;
		ItemHolder holder = null;
		// A new row is inflated and gets its holder once. A recycled row reuses the holder kept in
		// its tag, so the view lookups are skipped; its touch listener is bound to the new position.
		if (mConvertView == null) {
			holder = new ItemHolder(this,context);
			// 列表项布局
			mConvertView = inflater.inflate(R.layout.bpw_grid_item, null);
			holder.getViewFromXml(mConvertView, pos);
			mConvertView.setTag(holder);
		} else {
			holder = (ItemHolder) mConvertView.getTag();
			holder.mImageView.setOnTouchListener(new HolderTouchListener(holder, pos));
		}
		ItemData item = (ItemData) this.getItem(pos);
		// A null item leaves the recycled row's previous text and image in place.
		if (item != null) {
			holder.mIdView.setText(String.valueOf(item.getId()));
			holder.mNameView.setText(item.getName());

			// The path is "img/item/" plus the up picture name, for example "a.png" gives
			// "img/item/a.png". The touch listener swaps in the down picture.
			Bitmap bitmap = GraphicsUtils.loadBitmap(context, "img/item/" + item.getUpPic(), true, true);

			holder.mImageView.setImageBitmap(bitmap);

		}
		return mConvertView;
	}
}
