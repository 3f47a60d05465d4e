/*
 * Hosts a bottom icon bar above a stack of fragments and switches which fragment is visible when
 * an icon is tapped. Callers register each icon with its fragment through addBottomIcon, keeping
 * the two lists in step by index, then call prepare. prepare finalizes the bar, adds every
 * fragment under a tag equal to its index and shows the first or the chosen page. selectPage hides
 * all fragments, shows one, highlights its icon and notifies the page listener; icon clicks reach
 * it through OnIconClick.
 */
package com.selnono.app.view.bottom_switch_pager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.selnono.app.R;
import com.selnono.app.view.bottom_switch_view.BottomSwitchView;
import com.selnono.app.view.touch.DoubleSingleClickCallBack;

import java.util.ArrayList;
import java.util.List;

public class BottomSwitchPageView extends RelativeLayout implements BottomSwitchView.BottomIconClickListener {
    private Context mContext;
    private BottomSwitchView bottomSwitch;
    /**
     * Parallel to the bar's icon list: fragment i belongs to icon i and is tagged with the string
     * form of i.
     */
    private List<Fragment> fragments = new ArrayList<>();
    //当前的item
    private int nowIndex = 0;
    private AppCompatActivity activity;
    private DoubleSingleClickCallBack doubleSingleClickCallBack;
    private OnPageChangeListener onPageChangeListener;

    public OnPageChangeListener getOnPageChangeListener() {
        return onPageChangeListener;
    }

    public void setOnPageChangeListener(OnPageChangeListener onPageChangeListener) {
        this.onPageChangeListener = onPageChangeListener;
    }

    /**
     * Puts the callback into the same listener slot on the bar that init fills with this view.
     */
    public void setDoubleSingleClickCallBack(DoubleSingleClickCallBack doubleSingleClickCallBack) {
        this.doubleSingleClickCallBack = doubleSingleClickCallBack;
        bottomSwitch.setBottomIconClickListener(this.doubleSingleClickCallBack);
    }

    public BottomSwitchPageView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public BottomSwitchPageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    public BottomSwitchPageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init();
    }

    public void showNotice(int index) {
        bottomSwitch.showNotice(index, true);
    }

    public void hideNotice(int index) {
        bottomSwitch.showNotice(index, false);
    }

    /**
     * Must be called before prepare, because initFragment adds only the fragments present at that
     * point.
     */
    public void addBottomIcon(BottomSwitchView.BottomSwitchEntity entity, Fragment fragment) {
        bottomSwitch.getIcons().add(entity);
        fragments.add(fragment);
    }

    public void prepare(AppCompatActivity activity) {
        bottomSwitch.prepare();
        this.activity = activity;
        initFragment();
        selectPage(0);
    }

    /**
     * Same as prepare but opens page index; an index outside the registered pages throws from
     * fragments.get.
     */
    public void prepare(AppCompatActivity activity, int index) {
        bottomSwitch.prepare();
        this.activity = activity;
        initFragment();
        selectPage(index);
        bottomSwitch.selectIcon(index);
    }

    private void initFragment() {
        try {
            for (int i = 0; i < fragments.size(); i++) {
                FragmentTransaction fragmentTransaction = this.activity.getSupportFragmentManager().beginTransaction();
                // A fragment already under this tag, such as one the fragment manager restored, is
                // removed first so each tag holds one fragment.
                Fragment old = this.activity.getSupportFragmentManager().findFragmentByTag(i + "");
                if (old != null) {
                    fragmentTransaction.remove(old);
                }
                fragmentTransaction.add(R.id.frame_parent, fragments.get(i), i + "");
                // Each page commits its own transaction; allowing state loss avoids the exception
                // thrown when committing after the activity has saved its state.
                fragmentTransaction.commitAllowingStateLoss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The index must be within the registered pages. nowIndex is set first, so the listener and
     * getCurrenPage already see the new page.
     */
    public void selectPage(int index) {
        nowIndex = index;
        Fragment fragment = fragments.get(index);
        showFragment(fragment);

        bottomSwitch.selectIcon(nowIndex);

        if (onPageChangeListener != null) {
            onPageChangeListener.onPageChange(nowIndex);
        }

    }

    public int getCurrenPage() {
        return nowIndex;
    }


    /**
     * 隐藏所有fragment
     */
    private void hideFragment() {
        try {
            for (int i = 0; i < fragments.size(); i++) {
                FragmentTransaction fragmentTransaction = this.activity.getSupportFragmentManager().beginTransaction();
                fragmentTransaction.hide(fragments.get(i));
                fragmentTransaction.commitAllowingStateLoss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showFragment(Fragment fragment) {
        try {
            // Hiding every fragment first leaves only the chosen one shown.
            hideFragment();
            FragmentTransaction fragmentTransaction = this.activity.getSupportFragmentManager().beginTransaction();
            fragmentTransaction.show(fragment);
            fragmentTransaction.commitAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void init() {
        //初始化ui
        removeAllViews();
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_bottom_switch_page, null);
        bottomSwitch = view.findViewById(R.id.bottom_switch);
        bottomSwitch.setBottomIconClickListener(this);
        addView(view);
    }


    @Override
    public void OnIconClick(int index) {
        selectPage(index);
    }

    @Override
    public void onIconDoubleClick(int index) {

    }

    public interface OnPageChangeListener {
        void onPageChange(int page);
    }

}
