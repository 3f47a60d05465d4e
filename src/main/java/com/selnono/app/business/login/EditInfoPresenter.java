/*
 * Reads the EditInfoRouter extra to configure the view on refresh. On confirm it returns the text
 * with the stored type through the router, posts a RegisterCloseEvent and finishes the view.
 */
package com.selnono.app.business.login;

import android.text.TextUtils;

import com.selnono.app.entity.EditInfoEntity;
import com.selnono.app.entity.RegisterCloseEvent;
import com.musheng.android.common.mvp.BasePresenter;

import org.greenrobot.eventbus.EventBus;

public class EditInfoPresenter extends BasePresenter<EditInfoContract.View> implements EditInfoContract.Presenter {


	/**
	 * Copied from the router on refresh and sent back as a string, so 3 becomes "3". A confirm
	 * before onViewRefresh would send "0".
	 */
	int type;

	@Override
	public void onViewRefresh() {
		super.onViewRefresh();
		EditInfoRouter router = getExtra(EditInfoRouter.class);
		getView().updateTitle(router.getTitle());
		// Order matters: updateHin empties the field, so the old text must be restored after it.
		getView().updateHin(router.getHinText());
		if (!TextUtils.isEmpty(router.getMaxLength()))
			getView().updateMaxLength(router.getMaxLength());
		type = router.getType();
		if (!TextUtils.isEmpty(router.getOldStr()))
			getView().updateEditContent(router.getOldStr());
		getView().updateSingleLine(router.isSingleLine());
	}


	@Override
	public void confirm(String s) {
		EditInfoRouter router = getExtra(EditInfoRouter.class);
		router.back(new EditInfoEntity(s,type+""));
		EventBus.getDefault().post(new RegisterCloseEvent());
		getView().finish(false, false);
	}
}
