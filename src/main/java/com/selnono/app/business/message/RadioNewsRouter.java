/*
 * Router without arguments that names the path of the news notice screen.
 */
package com.selnono.app.business.message;

import com.musheng.android.router.MSBaseRouter;

public class RadioNewsRouter extends MSBaseRouter {
	public static final String PATH = "/app/RadioNews";

	@Override
	public String getPath() {
		return PATH;
	}
}
