/*
 * Touch handler for one grid row image: pressing swaps in the item's down picture, any other
 * action restores the up picture, and lifting the finger opens the item dialog for the row's id.
 * It returns false so the event still reaches the view's own handling.
 */
package com.zaltetec.game.ac.adapter;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zaltetec.game.ac.data.ItemData;
import com.zaltetec.game.ac.dialog.GameDialog;
import com.zaltetec.game.armychess.R;
import com.zaltetec.game.engine.utils.GraphicsUtils;

final class HolderTouchListener implements View.OnTouchListener {
	final ItemHolder holder;
	private final int position;

	HolderTouchListener(ItemHolder holder, int position) {
		this.holder = holder;
		this.position = position;
	}

	@Override
	public final boolean onTouch(View view, MotionEvent event) {
		ImageView imageView = (ImageView) holder.mConvertView.findViewById(R.id.item_image);
		ItemData item = (ItemData) holder.adapter.getItem(position);
		
		//压下图片
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			imageView.setImageBitmap(GraphicsUtils.loadBitmap(holder.mContext, "img/item/"
							+ item.getDownPic(), true, true));
		}
		//落回图片
		else {
			imageView.setImageBitmap(GraphicsUtils.loadBitmap(holder.mContext, "img/item/"
							+ item.getUpPic(), true, true));
		}
		TextView idTextView = (TextView) holder.mConvertView.findViewById(R.id.item_id);
		// The id is read back from the row's id text, which getView set from the item; text that
		// is not a number makes parseInt throw NumberFormatException.
		int id = Integer.parseInt(idTextView.getText().toString());
		
		//松键,弹出详细
		if (event.getAction() == MotionEvent.ACTION_UP) {
			GameDialog.itemClick(holder.mContext, id);
		}
		return false;
	}
}
