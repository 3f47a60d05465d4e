/*
 * A popup filter panel with three modes (time, sex and region), where the type field decides which
 * of the three panels is visible and the tab headers switch between them. Time and sex options
 * report the tapped text to the listener at once and close the popup. Region selection uses two
 * linked lists, provinces and the cities of the chosen province, and reports only when confirm is
 * pressed. The province and city adapters, their click handlers, the confirm and reset buttons and
 * the address label all share the selected indices, the selected names and the city list.
 */
package com.selnono.app.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.ProvinceBean;
import com.selnono.app.R;
import com.selnono.app.util.CityUtils;
import com.musheng.android.view.MSRecyclerView;
import com.musheng.android.view.MSTextView;
import com.musheng.android.view.recyclerview.CommonAdapter;
import com.musheng.android.view.recyclerview.MultiItemTypeAdapter;
import com.musheng.android.view.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class DynamicScreenDialog extends BasePopupWindow {

    MSTextView tvReset;

    MSTextView tvConfirm;

    MSTextView tvReleaseTime;

    MSTextView tvCctivityTime;

    MSTextView tvMan;

    MSTextView tvWomen;

    MSRecyclerView rvProvince;

    MSRecyclerView rvCity;

    McSmallRadioButton mcRelease;

    LinearLayout linearTime;

    LinearLayout linearSex;

    LinearLayout linearCity;

    MSTextView tvAddress;

    MSTextView tvTimeLabel;

    MSTextView tvSexLabel;

    LinearLayout linearChooseTime;

    LinearLayout linearChooseSex;

    LinearLayout linearChooseAddress;

    CommonAdapter provinceAdapter;

    CommonAdapter cityAdapter;

    /**
     * Index of the highlighted province row; -1 matches no adapter position, so no province is
     * highlighted until one is tapped or after a reset.
     */
    private int chooseProvinceIndex = -1;
    /**
     * Starts at 0 so that the first city is highlighted as soon as a province fills the city list;
     * each province tap sets it back to 0.
     */
    private int chooseCityIndex = 0;
    List<ProvinceBean> provinceBeanList = new ArrayList<>();
    /**
     * The same list object is handed to cityAdapter, so province taps clear and refill it in place
     * rather than assigning a new list, keeping the adapter bound to the current contents.
     */
    private List<CityBean> cityList = new ArrayList<CityBean>();

    int type;//0代表时间，1代表性别，2代表地区

    OnCityChooseListenner onCityChooseListenner;

    /**
     * Names of the current region choice. They are joined into the address label by initText, and
     * confirm treats either one being empty as "no region chosen".
     */
    String provinceStr;
    String cityStr;

    MSTextView tvSex;

    /**
     * Initial texts for the three labels; a null or empty value leaves the text the layout already
     * has.
     */
    String timeStr, sexStr, addressStr;

    /**
     * Only stores the arguments; no view is touched until showPopupWindow runs.
     */
    public DynamicScreenDialog(Context context, String timeStr, String sexStr, String addressStr, int type, OnCityChooseListenner onCityChooseListenner) {
        super(context);
        this.timeStr = timeStr;
        this.sexStr = sexStr;
        this.addressStr = addressStr;
        this.type = type;
        this.onCityChooseListenner = onCityChooseListenner;
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.view_dynamic_screen_dialog);
    }


    @Override
    public void showPopupWindow() {
        // Views are looked up only after the base class has shown the popup, and each call repeats
        // the lookups and attaches fresh listeners and adapters.
        super.showPopupWindow();
        tvSex = (MSTextView) getContentView().findViewById(R.id.tv_sex);
        mcRelease = (McSmallRadioButton) getContentView().findViewById(R.id.mc_release);
        linearChooseSex = (LinearLayout) getContentView().findViewById(R.id.linear_choose_sex);
        linearChooseTime = (LinearLayout) getContentView().findViewById(R.id.linear_choose_time);
        tvTimeLabel = (MSTextView) getContentView().findViewById(R.id.tv_time_label);
        tvSexLabel = (MSTextView) getContentView().findViewById(R.id.tv_sex_label);
        linearChooseAddress = (LinearLayout) getContentView().findViewById(R.id.linear_choose_address);
        linearTime = (LinearLayout) getContentView().findViewById(R.id.linear_time);
        tvReleaseTime = (MSTextView) getContentView().findViewById(R.id.tv_release_time);
        tvCctivityTime = (MSTextView) getContentView().findViewById(R.id.tv_activity_time);
        linearSex = (LinearLayout) getContentView().findViewById(R.id.linear_sex);
        tvMan = (MSTextView) getContentView().findViewById(R.id.tv_man);
        tvWomen = (MSTextView) getContentView().findViewById(R.id.tv_women);
        linearCity = (LinearLayout) getContentView().findViewById(R.id.linear_city);
        tvAddress = (MSTextView) getContentView().findViewById(R.id.tv_address);
        tvReset = (MSTextView) getContentView().findViewById(R.id.tv_reset);
        tvConfirm = (MSTextView) getContentView().findViewById(R.id.tv_confirm);
        rvCity = (MSRecyclerView) getContentView().findViewById(R.id.rv_city);
        rvProvince = (MSRecyclerView) getContentView().findViewById(R.id.rv_province);

        if (!TextUtils.isEmpty(timeStr)) {
            tvTimeLabel.setText(timeStr);
        }
        if (!TextUtils.isEmpty(sexStr)) {
            tvSexLabel.setText(sexStr);
        }
        if (!TextUtils.isEmpty(addressStr)) {
            tvAddress.setText(addressStr);
        }


        // Any type other than 0 or 1 falls to the region panel, so for example a type of 5 shows
        // the city lists.
        if (type == 0) {
            linearTime.setVisibility(View.VISIBLE);
            linearCity.setVisibility(View.GONE);
            linearSex.setVisibility(View.GONE);
        } else if (type == 1) {
            linearTime.setVisibility(View.GONE);
            linearCity.setVisibility(View.GONE);
            linearSex.setVisibility(View.VISIBLE);
        } else {
            linearTime.setVisibility(View.GONE);
            linearCity.setVisibility(View.VISIBLE);
            linearSex.setVisibility(View.GONE);
        }

        mcRelease.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        // The tab headers update type as well as the visibility, because the confirm handler reads
        // type to decide whether to report a region.
        linearChooseTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                type = 0;
                linearTime.setVisibility(View.VISIBLE);
                linearCity.setVisibility(View.GONE);
                linearSex.setVisibility(View.GONE);
            }
        });

        linearChooseSex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                type = 1;
                linearTime.setVisibility(View.GONE);
                linearCity.setVisibility(View.GONE);
                linearSex.setVisibility(View.VISIBLE);
            }
        });

        linearChooseAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                type = 2;
                linearTime.setVisibility(View.GONE);
                linearCity.setVisibility(View.VISIBLE);
                linearSex.setVisibility(View.GONE);
            }
        });

        // Picking a time needs no confirm: the option's own text becomes the label, is passed to
        // onTimeSelect, and the popup closes.
        tvReleaseTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tvTimeLabel.setText(tvReleaseTime.getText().toString());
                if (onCityChooseListenner != null) {
                    onCityChooseListenner.onTimeSelect(tvReleaseTime.getText().toString());
                }
                dismiss();
            }
        });
        tvCctivityTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tvTimeLabel.setText(tvCctivityTime.getText().toString());
                if (onCityChooseListenner != null) {
                    onCityChooseListenner.onTimeSelect(tvCctivityTime.getText().toString());
                }
                dismiss();
            }
        });

        // The three sex options follow one pattern: copy the option text into the label, pass it
        // to onSex, then close.
        tvSex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tvSexLabel.setText(tvSex.getText().toString());
                if (onCityChooseListenner != null) {
                    onCityChooseListenner.onSex(tvSex.getText().toString());
                }
                dismiss();
            }
        });
        tvMan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tvSexLabel.setText(tvMan.getText().toString());
                if (onCityChooseListenner != null) {
                    onCityChooseListenner.onSex(tvMan.getText().toString());
                }
                dismiss();
            }
        });

        tvWomen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tvSexLabel.setText(tvWomen.getText().toString());
                if (onCityChooseListenner != null) {
                    onCityChooseListenner.onSex(tvWomen.getText().toString());
                }
                dismiss();
            }
        });


        // The province list is reloaded on every show and replaces the field, so the click handler
        // below indexes the same list the adapter displays.
        provinceBeanList = CityUtils.getProvince(getContext());
        provinceAdapter = new CommonAdapter<ProvinceBean>(getContext(), R.layout.item_radio_province, provinceBeanList) {
            @Override
            protected void convert(ViewHolder holder, final ProvinceBean provinceBean, int position) {
                holder.setText(R.id.tv_province, provinceBean.getName());

                // Both branches set every style explicitly because ViewHolders are recycled; a row
                // that scrolls in would otherwise keep the highlight of the row it last showed.
                if (chooseProvinceIndex == position) {
                    holder.setVisible(R.id.view_select, true);
                    holder.getView(R.id.linear_province).setBackgroundColor(getContext().getResources().getColor(R.color.color_select_bg));
                    holder.setTextColor(R.id.tv_province, getContext().getResources().getColor(R.color.text_black));
                } else {
                    holder.setVisible(R.id.view_select, false);
                    holder.getView(R.id.linear_province).setBackgroundColor(getContext().getResources().getColor(R.color.white));
                    holder.setTextColor(R.id.tv_province, getContext().getResources().getColor(R.color.input_info_already));
                }

            }

        };

        provinceAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Example: tapping position 3 highlights row 3, copies citys.get(3) into cityList,
                // takes that list's first name as cityStr and shows the province name followed by
                // the city name. This relies on the outer list from getCity being in the same
                // order as the list from getProvince.
                chooseProvinceIndex = position;
                provinceStr = provinceBeanList.get(position).getName();
                provinceAdapter.notifyDataSetChanged();
                // The full city table is fetched again on each province tap; only the entry at the
                // chosen index is kept.
                ArrayList<ArrayList<CityBean>> citys = CityUtils.getCity(getContext());
                chooseCityIndex = 0;
                cityList.clear();
                cityList.addAll(citys.get(chooseProvinceIndex));
                // The first city is taken as the default only when the province has at least one
                // city.
                if (cityList != null && cityList.size() > 0) {
                    cityStr = cityList.get(chooseCityIndex).getName();
                }
                initText();
                // cityAdapter is assigned further down, but this handler can only run after a tap,
                // by which time both adapters exist.
                cityAdapter.notifyDataSetChanged();


            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });


        cityAdapter = new CommonAdapter(getContext(), R.layout.item_radio_city, cityList) {
            @Override
            protected void convert(ViewHolder holder, Object o, int position) {
                // This reads cityList by position instead of using the bound item; both refer to
                // the same list, so they give the same entry.
                holder.setText(R.id.tv_city, cityList.get(position).getName());
                if (chooseCityIndex == position) {
                    holder.setTextColor(R.id.tv_city, getContext().getResources().getColor(R.color.text_black));

                } else {
                    holder.setTextColor(R.id.tv_city, getContext().getResources().getColor(R.color.input_info_already));

                }
            }
        };
        cityAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Tapping a city changes only the city part of the choice: the highlight moves,
                // the label is rebuilt from the kept province name and the new city name.
                chooseCityIndex = position;
                cityStr = cityList.get(position).getName();
                initText();
                cityAdapter.notifyDataSetChanged();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        rvProvince.setAdapter(provinceAdapter);
        rvCity.setAdapter(cityAdapter);

        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A region is reported only while the region panel is active, since time and sex
                // were already reported when tapped. A missing province or city name gives
                // onReset; otherwise only the city name goes to onConfirm. The popup closes in
                // every case.
                if (type == 2 && onCityChooseListenner != null) {
                    if (TextUtils.isEmpty(provinceStr) || TextUtils.isEmpty(cityStr)) {
                        onCityChooseListenner.onReset();
                    } else {
                        onCityChooseListenner.onConfirm(cityStr);
                    }
                }
                dismiss();
            }
        });

        tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reset clears the highlights and names but neither calls the listener nor closes
                // the popup; a later confirm in region mode then reports onReset. cityList keeps
                // its entries, and with an index of -1 no city row is highlighted.
                tvAddress.setText("不限地区");
                chooseCityIndex = -1;
                chooseProvinceIndex = -1;
                cityStr = "";
                provinceStr = "";
                provinceAdapter.notifyDataSetChanged();
                cityAdapter.notifyDataSetChanged();
            }
        });

    }

    /**
     * Joins the two names with no separator; for example, province "A" and city "B" show as "AB".
     */
    private void initText() {
        tvAddress.setText(provinceStr + cityStr);
    }

    /**
     * Callbacks for the popup's choices: onConfirm receives the city name, onReset signals that no
     * region is set, and onSex and onTimeSelect receive the tapped option's text.
     */
    public interface OnCityChooseListenner {
        void onConfirm(String str);

        void onReset();

        void onSex(String str);

        void onTimeSelect(String str);
    }

}
