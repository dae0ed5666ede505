/*
 * Shows a vertical list of twelve topics, each a title with an icon, and opens a different
 * activity when a row is tapped. onCreateView inflates the layout, gives the RecyclerView a
 * LinearLayoutManager, builds the nested MyAdapter from the parallel data and pic arrays,
 * registers a click listener and then attaches the adapter. The adapter passes each tap to that
 * listener with the row's position. The listener asks MyPermission for a status code: codes 1 and
 * 2 start the activity for that row, and codes 3 and 4 show a dialog instead.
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

import com.zalnorel.eleass.bianpeidian.BianPeiDian_Main;
import com.zalnorel.eleass.bianyaqi.BianYaQi_Main;
import com.zalnorel.eleass.dianqi.DianQi_Main;
import com.zalnorel.eleass.dianqi.JiaYongDiJi;
import com.zalnorel.eleass.dianqi.WeiTeDianJi;
import com.zalnorel.eleass.dianqi.ZhiLiuDianJi;
import com.zalnorel.eleass.electricmotor.sxybddj_TreeViewActivity;
import com.zalnorel.eleass.jichu.Bk_Main;
import com.zalnorel.eleass.jichu.CiDian;
import com.zalnorel.eleass.jichu.GongJu_Main;
import com.zalnorel.eleass.jichu.YuanQiJian_Main;
import com.zalnorel.eleass.synchronousgenerator.tbfdj_TreeViewActivity;
import com.zalnorel.eleass.tools.MyPermission;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

public class Fragment02 extends Fragment {

	View view;
	private Context context;
	RecyclerView mRecyclerView;
	MyAdapter mAdapter;
	/**
	 * Row titles, 12 entries at indexes 0 to 11; title i pairs with pic[i] and with case i of the
	 * click switch, so the three must keep the same order.
	 */
	String[] data = {"常用电工基础知识", "电工电子元器件", "电工工具", "变压器", "变配电及低压电路安装", "电器", "小型同步发电机", "三项异步电动机", "直流电动机", "家用电器电动机", "微特电机","电学英语词汇"};
	/**
	 * One icon per title; onBindViewHolder reads pic at every position below data.length, so this
	 * array must be at least as long as data.
	 */
	int[] pic = {R.drawable.main12, R.drawable.main11, R.drawable.main10, R.drawable.main09, R.drawable.main08, R.drawable.main07, R.drawable.main06, R.drawable.main05, R.drawable.main04, R.drawable.main03, R.drawable.main02, R.drawable.main01};

	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Taken from the hosting activity so the layout manager can be built here.
		context = getActivity();
		view = inflater.inflate( R.layout.fragment_02, container, false);
		mRecyclerView = view.findViewById(R.id.recyclerview2);
		mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
		mAdapter = new MyAdapter(data, pic);

		mAdapter.setOnItemClickListener(new MyAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(View view, int position) {
				MyPermission myPermission = new MyPermission(getActivity());
				// isPermission is evaluated again for each branch; a code other than 1 to 4 makes
				// the tap do nothing.
				if (myPermission.isPermission() == 1 || myPermission.isPermission() == 2) {
					// Each case number is the row's index in data, e.g. tapping the fourth row
					// (position 3) starts BianYaQi_Main; a position outside 0 to 11 matches no
					// case and does nothing.
					switch (position) {
						case 0:
							Intent intent0 = new Intent(getActivity(), Bk_Main.class);
							startActivity(intent0);
							break;
						case 1:
							Intent intent1 = new Intent(getActivity(), YuanQiJian_Main.class);
							startActivity(intent1);
							break;
						case 2:
							Intent intent2 = new Intent(getActivity(), GongJu_Main.class);
							startActivity(intent2);
							break;
						case 3:
							Intent intent3 = new Intent(getActivity(), BianYaQi_Main.class);
							startActivity(intent3);
							break;
						case 4:
							Intent intent4 = new Intent(getActivity(), BianPeiDian_Main.class);
							startActivity(intent4);
							break;
						case 5:
							Intent intent5 = new Intent(getActivity(), DianQi_Main.class);
							startActivity(intent5);
							break;
						case 6:
							Intent intent6 = new Intent(getActivity(), tbfdj_TreeViewActivity.class);
							startActivity(intent6);
							break;
						case 7:
							Intent intent7 = new Intent(getActivity(), sxybddj_TreeViewActivity.class);
							startActivity(intent7);
							break;
						case 8:
							Intent intent8 = new Intent(getActivity(), ZhiLiuDianJi.class);
							startActivity(intent8);
							break;
						case 9:
							Intent intent9 = new Intent(getActivity(), JiaYongDiJi.class);
							startActivity(intent9);
							break;
						case 10:
							Intent intent10 = new Intent(getActivity(), WeiTeDianJi.class);
							startActivity(intent10);
							break;
						case 11:
							Intent intent11 = new Intent(getActivity(), CiDian.class);
							startActivity(intent11);
							break;
					}
				}else if (myPermission.isPermission() == 3){
					// Code 3: touching outside cannot cancel this dialog, and its confirm button
					// finishes the hosting activity.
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
					// Code 4: touching outside cannot cancel this dialog either, but its confirm
					// callback is empty, so no topic opens for this tap.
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
			// Long presses reach this method but have no effect.
			@Override
			public void onItemLongClick(View view, int position) {
				
				
			}
		});

		// Attaching the adapter lets the list bind its visible rows; the row handlers read the
		// listener only when a row is tapped.
		mRecyclerView.setAdapter(mAdapter);
		
		return view;
	}
	
	
	
	/**
	 * Binds the title and icon arrays to item_linear rows and reports taps and long presses
	 * through OnItemClickListener; being static, it holds no reference to the fragment.
	 */
	public static class MyAdapter extends RecyclerView.Adapter<MyAdapter.ViewHolder> {
		private String[] mData;
		private int[] mPic;

		/**
		 * Stays null until setOnItemClickListener is called; while null, the row handlers skip the
		 * callback.
		 */
		private OnItemClickListener onItemClickListener;
	    
//		接口
		public interface OnItemClickListener {
			void onItemClick(View view, int position);
	        void onItemLongClick(View view, int position);
		}

	    /**
	     * Keeps the text and image views of one row so a reused row does not look them up again.
	     */
	    public class ViewHolder extends RecyclerView.ViewHolder {
	    	TextView mTv;
	    	ImageView mImg;

	        public ViewHolder(View itemView) {
	            super(itemView);
	            mTv = itemView.findViewById(R.id.iv_text);
	            mImg = itemView.findViewById(R.id.iv_pic);
	        }	        
	    }
	    
	    /**
	     * Stores the given array references; the adapter reads them on every bind.
	     */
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
	        // position must be valid for both arrays; a pic array shorter than data throws
	        // ArrayIndexOutOfBoundsException here.
	        holder.mTv.setText(mData[position]);
	        holder.mImg.setImageResource(mPic[position]);
	        
	        //点击时如果设置了回调，则通知回调
	        holder.itemView.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					if (onItemClickListener != null) {
						// Read at tap time instead of using the captured position, so the listener
						// gets the row's current place even after the holder is rebound.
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
	                // Returning true marks the long press as handled, so no ordinary click follows
	                // it.
	                return true;
				}
			});
	    }
	    
	    @Override
	    public int getItemCount() {
	        // A null data array gives an empty list instead of a NullPointerException.
	        return mData == null ? 0 : mData.length;
	    }
	}
}
