/*
 * Lists seven diagram categories and, when a row is tapped, opens ImgList with a title string and
 * a mapstr string as extras. It uses the same fragment_02 layout and recyclerview2 list as the
 * twelve-topic screen. Its nested MyAdapter binds the parallel data and pic arrays to item_linear
 * rows and passes the tapped position to a listener. Before navigating, the listener asks
 * MyPermission for a status code: codes 1 and 2 open ImgList, and codes 3 and 4 show a dialog.
 */
package com.zalnorel.eleass;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnorel.eleass.imgshow.ImgList;
import com.zalnorel.eleass.tools.MyPermission;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

public class Fragment03 extends Fragment {
	
    View view;
    private Context context;
	RecyclerView mRecyclerView;
	MyAdapter mAdapter;
	/**
	 * Seven titles at indexes 0 to 6; title i pairs with pic[i] and with case i of the click
	 * switch.
	 */
	String[] data = {"电动机直接启动控制电路", "照明电路", "断路器、接触器控制回路", "热电偶", "电动机", "电能表", "其他"};
	/**
	 * One icon per title; it must be at least as long as data, because each bound row reads pic at
	 * its own position.
	 */
	int[] pic = {R.drawable.main13,R.drawable.main12, R.drawable.main11, R.drawable.main10, R.drawable.main09, R.drawable.main08, R.drawable.main07};
	
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		context = getActivity();
		// Reuses the layout and list id of the other fragment, so both screens share one list
		// design.
		view = inflater.inflate( R.layout.fragment_02, container, false);
		mRecyclerView = view.findViewById(R.id.recyclerview2);
		mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
		mAdapter = new MyAdapter(data, pic);

		mAdapter.setOnItemClickListener(new MyAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(View view, int position) {
				MyPermission myPermission = new MyPermission(getActivity());
				// Every code other than 1 to 4 makes the tap do nothing, and isPermission is
				// called again for each branch.
				if (myPermission.isPermission() == 1 || myPermission.isPermission() == 2) {
					// Every case starts ImgList and differs only in its two extras; the title
					// extra is its own literal, not read from data, so changing a row label does
					// not change the title that is passed.
					switch (position) {
						case 0:
							Intent intent0 = new Intent(getActivity(), ImgList.class);
							intent0.putExtra("title", "电动机直接启动控制电路");
							intent0.putExtra("mapstr", "djzjqd");
							// Started through the hosting activity, and no result is expected
							// back.
							getActivity().startActivity(intent0);
							break;
						case 1:
							Intent intent1 = new Intent(getActivity(), ImgList.class);
							intent1.putExtra("title", "日光灯电路");
							intent1.putExtra("mapstr", "rgd");
							getActivity().startActivity(intent1);
							break;
						case 2:
							Intent intent2 = new Intent(getActivity(), ImgList.class);
							intent2.putExtra("title", "断路器、接触器控制回路");
							intent2.putExtra("mapstr", "jcq");
							getActivity().startActivity(intent2);
							break;
						case 3:
							Intent intent3 = new Intent(getActivity(), ImgList.class);
							intent3.putExtra("title", "热电偶");
							intent3.putExtra("mapstr", "rdo");
							getActivity().startActivity(intent3);
							break;
						case 4:
							Intent intent4 = new Intent(getActivity(), ImgList.class);
							intent4.putExtra("title", "电动机");
							intent4.putExtra("mapstr", "ddj");
							getActivity().startActivity(intent4);
							break;
						case 5:
							Intent intent5 = new Intent(getActivity(), ImgList.class);
							intent5.putExtra("title", "电能表");
							intent5.putExtra("mapstr", "dnb");
							getActivity().startActivity(intent5);
							break;
						case 6:
							Intent intent6 = new Intent(getActivity(), ImgList.class);
							intent6.putExtra("title", "其他");
							intent6.putExtra("mapstr", "qt");
							getActivity().startActivity(intent6);
							break;
					}
				}else if (myPermission.isPermission() == 3){
					// Code 3: touching outside cannot cancel this dialog, and confirming finishes
					// the hosting activity.
					new MaterialDialog.Builder(getActivity())
							.title("重要提示")
							.positiveText("确定")
							.content("抱歉！电工专家缺少运行必要的权限无法运行，请到“设置-权限管理”中打开电工专家运行必要的权限后重新启动")
							.positiveColorRes(R.color.colorPrimary)
							.canceledOnTouchOutside(false)
							.onPositive(new MaterialDialog.SingleButtonCallback() {
								@Override
								public void onClick(MaterialDialog dialog, DialogAction which) {
									getActivity().finish();
								}
							})
							.show();
				}else if (myPermission.isPermission() == 4){
					// Code 4: the confirm callback is empty, so the dialog closes and ImgList is
					// not opened for this tap.
					new MaterialDialog.Builder(getActivity())
							.title("提示")
							.positiveText("确定")
							.content("尊敬的用户，请点击屏幕底部广告后继续使用电工专家，电工专家是免费软件，有你的支持才会成长，谢谢！\n\n更多帮助与咨询请关注官方微信公众号\n微信搜索名称：示例公众号\n微信搜索账号：demoaccount\n\n公众号有详细使用教程与最新版应用下载地址，也会为大家推送更多有关电学最新的知识与信息。")
							.positiveColorRes(R.color.colorPrimary)
							.canceledOnTouchOutside(false)
							.onPositive(new MaterialDialog.SingleButtonCallback() {
								@Override
								public void onClick(MaterialDialog dialog, DialogAction which) {

								}
							})
							.show();
				}
			}
			// Long presses are reported but have no effect on this screen.
			@Override
			public void onItemLongClick(View view, int position) {


			}
		});

		mRecyclerView.setAdapter(mAdapter);
		
		return view;
	}

	/**
	 * Same row binding as the other fragment's adapter: the title and icon arrays fill item_linear
	 * rows, and taps go to OnItemClickListener.
	 */
	public static class MyAdapter extends RecyclerView.Adapter<MyAdapter.ViewHolder> {
		private String[] mData;
		private int[] mPic;

		/**
		 * Null until setOnItemClickListener runs; while null, the row handlers skip the callback.
		 */
		private OnItemClickListener onItemClickListener;
	    
//		接口
		public interface OnItemClickListener {
			void onItemClick(View view, int position);
	        void onItemLongClick(View view, int position);
		}

	    public class ViewHolder extends RecyclerView.ViewHolder {
	    	TextView mTv;
	    	ImageView mImg;

	        public ViewHolder(View itemView) {
	            super(itemView);
	            mTv = itemView.findViewById(R.id.iv_text);
	            mImg = itemView.findViewById(R.id.iv_pic);
	        }	        
	    }
	    
	    public MyAdapter(String[] data, int[] pic) {
	        mData = data;
	        mPic = pic;
	    }

	    //设置回调接口
	    public void setOnItemClickListener(OnItemClickListener listener){
	        this.onItemClickListener = listener;
	    }
	
	    @Override
	    public MyAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
	        View v = LayoutInflater.from(parent.getContext())
	                .inflate(R.layout.item_linear, parent, false);
	        ViewHolder viewHolder = new ViewHolder(v);
	        return viewHolder;
	    }
	
	    @Override
	    public void onBindViewHolder(final MyAdapter.ViewHolder holder,final int position) {
	        // Throws if position is beyond the end of either array, so data and pic must stay
	        // aligned.
	        holder.mTv.setText(mData[position]);
	        holder.mImg.setImageResource(mPic[position]);
	        
	        //点击时如果设置了回调，则通知回调
	        holder.itemView.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					if (onItemClickListener != null) {
						// Taken when the tap happens, so it gives the row's current place even
						// after the holder is rebound.
						int pos = holder.getLayoutPosition();
	                    onItemClickListener.onItemClick(holder.itemView, pos);
					}
				}
			});
	        
	        holder.itemView.setOnLongClickListener(new View.OnLongClickListener(){
				@Override
				public boolean onLongClick(View v) {   
					if (onItemClickListener != null) {
						int pos = holder.getLayoutPosition();
	                    onItemClickListener.onItemLongClick(holder.itemView, pos);
					}
	                // Consumes the long press, so no ordinary click fires after it.
	                return true;
				}
			});
	    }
	    
	    @Override
	    public int getItemCount() {
	        // A null data array gives zero rows instead of a NullPointerException.
	        return mData == null ? 0 : mData.length;
	    }
	}
}
