/*
 * Activity at the test route that shows a layout with a photo view and an image. On widget setup
 * it writes a sample entity to the database, then loads all rows back.
 */
package com.selnono.app.business;

import android.os.Bundle;
import android.util.Log;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.selnono.app.R;
import com.selnono.app.db.DbHelper;
import com.selnono.app.entity.BBEntity;
import com.selnono.app.entity.TTEntity;
import com.selnono.app.view.McDynamicPhotoView;
import com.musheng.android.common.mvp.BaseActivity;
import com.musheng.android.view.MSImageView;

import java.util.ArrayList;
import java.util.List;

@Route(path = TestRouter.PATH)
public class TestActivity extends BaseActivity<TestContract.Presenter> implements TestContract.View {


    @Override
    public TestContract.Presenter initPresenter()
    {
        return new TestPresenter();
    }

    @Override
    public void setRootView(Bundle savedInstanceState)
    {
        setContentView(R.layout.activity_test);

    }

    @Override
    public void initWidget()
    {


 // The id is fixed at 11111, so every launch passes an entity with the same id and one child item.
 TTEntity t=new TTEntity();
 t.setId(11111L);
        // The child list is attached before the parent is handed to the database helper.
        List<BBEntity> list=new ArrayList<>();
        BBEntity mTask = new BBEntity();
        mTask.setName("式aa非违法");
        mTask.setSex("纪委发文");
        list.add(mTask);
        t.setList(list);
            DbHelper.getInstance().insertOrReplace(t);

    DbHelper.getInstance().loadAll();

        Log.i("","=");
    }
    @BindView(R.id.photo_view)
    McDynamicPhotoView photoView;
    @BindView(R.id.imgss)
    MSImageView imgss;
}
