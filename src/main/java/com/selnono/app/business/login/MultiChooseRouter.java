package com.selnono.app.business.login;

import com.musheng.android.router.MSBaseRouter;

/**
 * Route for MultiChooseActivity: the static data type, title, the choices already made, the most that may be chosen and the sex for targets. The choice goes back through back().
 */
public class MultiChooseRouter extends MSBaseRouter {

    public static final String PATH = "/app/MultiChoose";

    private String type;
    private String title;
    private String chooseStr;
    private String maxSelect;
    private String sex;

    public MultiChooseRouter(String type, String title, String chooseStr, String maxSelect, String sex) {
        this.type = type;
        this.title = title;
        this.chooseStr = chooseStr;
        this.maxSelect = maxSelect;
        this.sex = sex;
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getChooseStr() {
        return chooseStr;
    }

    public String getMaxSelect() {
        return maxSelect;
    }

    public String getSex() {
        return sex;
    }

    @Override
    public String getPath() {
        return PATH;
    }
}
