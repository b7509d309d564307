/*
 * Feeds an ExpandableListView with second-level project groups, each expanding to its getChild()
 * items. Group rows show a selection state and an expand arrow. Child rows show a platform price,
 * an optional custom labor-cost field and two optional action links. The adapter changes no bean
 * state itself: it only reads fields such as state and expand. Every tap and every edit is passed
 * as positions, plus the item id and text for edits, to a single OnItemClickListener.
 */
package com.zenvotro.app.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenvotro.app.R;
import com.zenvotro.app.bean.ProjectSecondBean;
import com.zenvotro.app.bean.ProjectSingleBean;

import java.util.List;

/**
 * 选择施工项目二级三级列表
 */
public class ProjectSelectContentAdapter extends BaseExpandableListAdapter {
    private Context context;
    /**
     * Held by reference, and getData() returns this same list, so changes made through it are what
     * the next redraw shows.
     */
    private List<ProjectSecondBean> mList;
    /**
     * May stay null; every callback site checks it when the tap or edit happens, so it can be set
     * at any time.
     */
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public ProjectSelectContentAdapter(Context context, List<ProjectSecondBean> mList) {
        this.context = context;
        this.mList = mList;
    }

    public List<ProjectSecondBean> getData() {
        return mList;
    }

    @Override
    public int getGroupCount() {
        return mList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // This assumes each group's getChild() list is non-null; a null list fails here.
        return mList.get(groupPosition).getChild().size();
    }

    @Override
    public ProjectSecondBean getGroup(int groupPosition) {
        return mList.get(groupPosition);
    }

    @Override
    public ProjectSingleBean getChild(int groupPosition, int childPosition) {
        return mList.get(groupPosition).getChild().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Group ids come straight from the group's single_id, and hasStableIds returns true, so
        // these ids are reported to the list as stable.
        return mList.get(groupPosition).getSingle_id();
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // A child's single_id is a string, so it is parsed to an int. If parsing fails, for
        // example on non-numeric text, the stack trace is printed and childPosition is returned as
        // the id instead.
        try {
            return Integer.parseInt(mList.get(groupPosition).getChild().get(childPosition).getSingle_id());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        final GroupHolder holder;
        // Group views are recycled through a GroupHolder stored as the view tag, so every branch
        // below must set each view's state explicitly.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_project_select_group, parent, false);
            holder = new GroupHolder();
            holder.iv_pic = convertView.findViewById(R.id.iv_pic);//选中
            holder.tv_name = convertView.findViewById(R.id.tv_name);//名字
            holder.iv_show = convertView.findViewById(R.id.iv_show);//展开/隐藏
            convertView.setTag(holder);
        } else {
            holder = (GroupHolder) convertView.getTag();
        }

        final ProjectSecondBean bean = mList.get(groupPosition);
        holder.tv_name.setText(bean.getBrief_name());

        // The listeners are replaced on every bind so that they carry the current groupPosition.
        holder.iv_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onClickGroup(groupPosition);
                }
            }
        });

        // Taps on the name go to onClickGroupShow, separately from taps on the icon, which go to
        // onClickGroup.
        holder.tv_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onClickGroupShow(groupPosition);
                }
            }
        });

        // Icon priority: state 1 shows the selected icon. Otherwise cant_click 1 shows the
        // prohibited icon, and anything else shows the off icon.
        if (bean.getState() == 1) {
            holder.iv_pic.setImageResource(R.mipmap.icon_receive_order_type_select);
        } else {
            if (bean.getCant_click() == 1) {
                holder.iv_pic.setImageResource(R.mipmap.choose_prohibit);
            } else {
                holder.iv_pic.setImageResource(R.mipmap.choose_off);
            }
        }

        // The arrow follows the bean's expand flag, not the isExpanded argument.
        if (bean.getExpand()) {
            holder.iv_show.setImageResource(R.mipmap.icon_more_3_down);
        } else {
            holder.iv_show.setImageResource(R.mipmap.icon_more_3);
        }

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // Child rows are inflated fresh on every call and convertView is ignored. Because of this,
        // no old TextWatcher or visibility setting carries over from another item.
        convertView = LayoutInflater.from(context).inflate(R.layout.item_project_select_content, parent, false);
        final ChildHolder holder = new ChildHolder();
        holder.iv_pic = convertView.findViewById(R.id.iv_pic);
        holder.tv_name = convertView.findViewById(R.id.tv_name);
        holder.tv_price = convertView.findViewById(R.id.tv_price);
        holder.et_coast = convertView.findViewById(R.id.et_coast);
        holder.ll_detailed = convertView.findViewById(R.id.ll_detailed);
        holder.ll_price = convertView.findViewById(R.id.ll_price);
        holder.tv_open = convertView.findViewById(R.id.tv_open);
        holder.tv_add = convertView.findViewById(R.id.tv_add);

        final ProjectSingleBean bean = mList.get(groupPosition).getChild().get(childPosition);
        holder.tv_name.setText(bean.getBrief_name());

        // For example, a service charge of 80 shows "平台工时费：¥80".
        holder.tv_price.setText(String.format("平台工时费：¥%s", bean.getService_charge()));
        // 自定义维保工时费
        if (bean.getPrice_mchanged() == 1) {
            // The field is filled only when price_mchanged is 1; otherwise it keeps the layout's
            // default text.
            holder.et_coast.setText(bean.getCustom_working_cost());
        }

        holder.iv_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onClickChild(groupPosition, childPosition);
                }
            }
        });

        holder.tv_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onClickDetailed(groupPosition, childPosition);
                }
            }
        });

        holder.tv_open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onClickOpen();
                }
            }
        });

        holder.tv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onClickAdd();
                }
            }
        });

        // The row is hidden only when show_type3 is 0. Since it is newly inflated, it otherwise
        // keeps its layout visibility.
        if (bean.getShow_type3() == 0) {
            holder.ll_detailed.setVisibility(View.GONE);
        }

        if (bean.getState() == 1) {
            holder.iv_pic.setImageResource(R.mipmap.icon_receive_order_type_select);
        } else {
            if (bean.getCant_click() == 1) {
                holder.iv_pic.setImageResource(R.mipmap.choose_prohibit);
            } else {
                holder.iv_pic.setImageResource(R.mipmap.choose_off);
            }
        }

        // type 1 hides the price row; any other type shows it.
        if (bean.getType() == 1) {
            holder.ll_price.setVisibility(View.GONE);
        } else {
            holder.ll_price.setVisibility(View.VISIBLE);
        }

        if (bean.getButton() == 0) {
            holder.tv_open.setVisibility(View.GONE);
        } else {
            holder.tv_open.setVisibility(View.VISIBLE);
        }

        if (bean.getAdd_product() == 0) {
            holder.tv_add.setVisibility(View.GONE);
        } else {
            holder.tv_add.setVisibility(View.VISIBLE);
        }

        // The watcher is added after et_coast is filled, so setting the saved cost above does not
        // report an edit.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (onItemClickListener != null) {
                    // Reports the full text after each change together with the child's single_id,
                    // so clearing the field passes on an empty string.
                    onItemClickListener.onSuccess(groupPosition, childPosition, bean.getSingle_id(), editable.toString());
                }
            }
        };
        holder.et_coast.addTextChangedListener(watcher);

        return convertView;
    }

    /**
     * Callback contract: group and child positions are the ones captured when the row was bound.
     */
    public interface OnItemClickListener {
        void onSuccess(int groupPosition, int childPosition, String str, String money);

        void onClickGroup(int position);

        void onClickGroupShow(int position);

        void onClickChild(int groupPosition, int childPosition);

        void onClickDetailed(int groupPosition, int childPosition);

        void onClickOpen();

        void onClickAdd();
    }

    /**
     * Holds cached view lookups for a group row, stored as the row's tag.
     */
    class GroupHolder {
        ImageView iv_pic;
        TextView tv_name;
        ImageView iv_show;
    }

    /**
     * Filled on each child bind but never stored as a tag, since child rows are not reused.
     */
    class ChildHolder {
        ImageView iv_pic;
        TextView tv_name;
        TextView tv_price;
        EditText et_coast;
        LinearLayout ll_detailed;
        LinearLayout ll_price;
        TextView tv_open;
        TextView tv_add;
    }
}
