/*
 * Builds a list screen of nine tool entries and opens the matching activity when an entry is
 * tapped. onCreateView inflates the layout and hands the parallel label and icon arrays to
 * MyAdapter. The adapter binds each row and reports taps through OnItemClickListener with the
 * row's current position. The listener reads a permission code from MyPermission and either starts
 * the activity at that position or shows a dialog.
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

import com.zalnorel.eleass.cal.Cal_Diangan;
import com.zalnorel.eleass.cal.Cal_FiveColor;
import com.zalnorel.eleass.cal.Cal_FourColoe;
import com.zalnorel.eleass.cal.Cal_Joule;
import com.zalnorel.eleass.cal.Cal_Ohm;
import com.zalnorel.eleass.cal.Cal_Tpdz;
import com.zalnorel.eleass.cal.Cal_fenliu;
import com.zalnorel.eleass.cal.Cal_fenya;
import com.zalnorel.eleass.shiti.Shiti_Diya_Main;
import com.zalnorel.eleass.tools.MyPermission;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

/**
 * Keeps the view, RecyclerView and adapter in fields that are set anew on each onCreateView call.
 */
public class Fragment01 extends Fragment {

    RecyclerView mRecyclerView;

    MyAdapter mAdapter;

    View view;

    private Context context;

    /**
     * Row labels, in the same order as the switch cases in onItemClick, so index 0 opens
     * Cal_FourColoe and index 8 opens Shiti_Diya_Main.
     */
    String[] data = {"4色环码计算器","5色环码计算器","电感色环（码）计算","贴片电阻（代码）阻值","欧姆定律计算","焦耳定律计算","串联电路分压计算","并联电路分流计算","电工试题库"};

    /**
     * Icons parallel to data: pic must have at least as many entries as data, because
     * onBindViewHolder indexes it by the position counted from data.
     */
    int[] pic={R.drawable.main01,R.drawable.main02,R.drawable.main03,
               R.drawable.main04,R.drawable.main05,R.drawable.main06,
                        R.drawable.main07,R.drawable.main08,R.drawable.main09};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        // Taken from the hosting activity before the layout manager and adapter need a context.
        context = this.getActivity();

        view = inflater.inflate(R.layout.fragment_02, container, false);

        //获取
        mRecyclerView = view.findViewById(R.id.recyclerview2);
        //设置layoutManager.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        //设置适配器.
        mAdapter = new MyAdapter(data,pic);

        mAdapter.setOnItemClickListener(new MyAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                MyPermission myPermission = new MyPermission(getActivity());
                // isPermission is called again in each branch rather than once, so a code of 1 or
                // 2 starts an activity and any code other than 1 to 4 does nothing.
                if (myPermission.isPermission() == 1 || myPermission.isPermission() == 2 ) {
                    // The position comes from the adapter's row order, so adding a row to data
                    // requires adding a case here at the same index.
                    switch (position) {
                        case 0:    {Intent int0 = new Intent(getActivity(), Cal_FourColoe.class); startActivity(int0); break;}
                        case 1:    {Intent int1 = new Intent(getActivity(), Cal_FiveColor.class); startActivity(int1); break;}
                        case 2:    {Intent int2 = new Intent(getActivity(), Cal_Diangan.class);   startActivity(int2); break;}
                        case 3:    {Intent int3 = new Intent(getActivity(), Cal_Tpdz.class);      startActivity(int3); break;}
                        case 4:    {Intent int4 = new Intent(getActivity(), Cal_Ohm.class);       startActivity(int4); break;}
                        case 5:    {Intent int5 = new Intent(getActivity(), Cal_Joule.class);     startActivity(int5); break;}
                        case 6:    {Intent int6 = new Intent(getActivity(), Cal_fenya.class);     startActivity(int6); break;}
                        case 7:    {Intent int7 = new Intent(getActivity(), Cal_fenliu.class);    startActivity(int7); break;}
                        case 8:    {Intent int8 = new Intent(getActivity(), Shiti_Diya_Main.class);    startActivity(int8); break;}
                    }

                } else if (myPermission.isPermission() == 3) {


                    // The dialog cannot be dismissed by tapping outside it, so its only way out is
                    // the positive button, which closes the activity.
                    new MaterialDialog.Builder(getActivity())
                            .title("重要提示")
                            .positiveText("确定")
                            .content("抱歉！电工专家缺少运行必要的权限无法运行，请到“设置-权限管理”中打开电工专家运行必要的权限后重新启动")
                            .positiveColorRes(R.color.colorPrimary)
                            .canceledOnTouchOutside(false)

                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(MaterialDialog dialog, DialogAction which) {

                                    // Ends the hosting activity, not only the dialog.
                                    getActivity().finish();

                                }
                            })

                            .show();

                } else if (myPermission.isPermission() == 4) {



                    // Unlike code 3, the positive button here only closes the dialog, and tapping
                    // the row again shows it again.
                    new MaterialDialog.Builder(getActivity())
                            .title("提示")
                            .positiveText("确定")

                            .content("尊敬的用户，请点击屏幕底部广告后继续使用电工专家，电工专家是免费软件，有你的支持才会成长，谢谢！\n\n更多帮助与咨询请关注官方微信公众号\n微信搜索名称：示例公众号\n微信搜索账号：exampleapp\n\n公众号有详细使用教程与最新版应用下载地址，也会为大家推送更多有关电学最新的知识与信息。")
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

            // Long presses are consumed by the adapter but produce no action here.
            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
        //设置adapter.
        mRecyclerView.setAdapter( mAdapter);

        return view;
    }

    /**
     * RecyclerView适配器
     */
    public static class MyAdapter extends RecyclerView.Adapter<MyAdapter.ViewHolder> {

        /**
         * Stays null until setOnItemClickListener is called, and both row handlers check for null
         * before calling it.
         */
        private OnItemClickListener  onItemClickListener;

        private String[] mData;
        private int[] mPic;
        /**
         * Keeps the caller's arrays by reference, so their contents must not change without
         * notifying the adapter.
         */
        public MyAdapter(String[] data, int[] pic) {
            this.mData = data;
            this.mPic = pic;
        }
        public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
            this.onItemClickListener = onItemClickListener;
        }
        //创建Viewholder.
        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView attaches the row view itself.
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_linear, parent, false);
            ViewHolder viewHolder = new ViewHolder(v);
            return viewHolder;
        }

        //绑定数据，这里会根据特定的position，做操作，position就是该item的序号。
        @Override
        public void onBindViewHolder(final ViewHolder holder, int position) {
            // Position indexes both arrays, so a pic array shorter than data throws when a later
            // row is bound.
            holder.mTv.setText(mData[position]);
            holder.mImg.setImageResource(mPic[position]);

            // New handlers are set on each bind and replace those of the data the recycled holder
            // showed before.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    if (onItemClickListener != null)
                    {

                        // The position is read at tap time instead of captured at bind time, so it
                        // stays right if rows move after binding.
                        int pos = holder.getLayoutPosition();
                        onItemClickListener.onItemClick(holder.itemView, pos);

                    }

                }

            });

            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {

                    if (onItemClickListener != null)
                    {
                        int pos = holder.getLayoutPosition();
                        onItemClickListener.onItemLongClick(holder.itemView, pos);

                    }
                    // Returning true consumes the long press, so no click event follows it.
                    return true;
                }
            });
        }


        @Override
        public int getItemCount() {

            // A null label array yields an empty list instead of a NullPointerException.
            return mData == null ? 0 : mData.length;
        }

        //自定义ViewHolder.
        public class ViewHolder extends RecyclerView.ViewHolder {

            TextView mTv;
            ImageView mImg;

            /**
             * Looks up the text and image views once per holder so that binding does not search
             * the row again.
             */
            public ViewHolder(View itemView) {
                super(itemView);
                mTv = itemView.findViewById(R.id.iv_text);
                mImg = itemView.findViewById(R.id.iv_pic);
            }
        }
        /**
         * onItemClick and onItemLongClick both receive the row view and its layout position.
         */
        public interface OnItemClickListener
        {
            void onItemClick(View view, int position);
            void onItemLongClick(View view, int position);
        }


    }

}
