package com.zaltetec.game.ac.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zaltetec.game.armychess.R;

public class ItemHolder {
	public TextView mIdView;
	public TextView mNameView;
	public ImageView mImageView;
	public View mConvertView;
	public Context mContext = null;
	final ItemAdapter adapter;
		
	public ItemHolder(final ItemAdapter adapter,Context context)
	{
		this.adapter = adapter;
		mContext = context;
	}
	/**
	 * Looks up the three views once per inflated row. The touch listener is tied to the position
	 * passed here until getView recycles the row for another.
	 */
	public void getViewFromXml(final View convertView,final int position)
	{
		// 编号、名称、图片
		mIdView = (TextView)convertView.findViewById(R.id.item_id);
		mNameView = (TextView)convertView.findViewById(R.id.item_name);		
		mImageView = (ImageView)convertView.findViewById(R.id.item_image);
		// Being clickable lets the image keep receiving the move and up events after onTouch
		// returns false.
		mImageView.setClickable(true);	
		mConvertView = convertView;
		
		mImageView.setOnTouchListener(new HolderTouchListener(this,position));
	}
}
