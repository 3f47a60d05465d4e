package com.selnono.app.business.home;

import com.musheng.android.router.MSBaseRouter;
import com.selnono.app.entity.AlbumItemEntity;

/**
 * Route for BigPictureActivity: a plain url, or an album photo with where it comes from ("send", "apply" or none).
 */
public class BigPictureRouter extends MSBaseRouter {

    public static final String PATH = "/app/BigPicture";

    private String url;
    private AlbumItemEntity albumEntity;
    private String from;

    public BigPictureRouter(String url) {
        this.url = url;
    }

    public BigPictureRouter(AlbumItemEntity albumEntity) {
        this.albumEntity = albumEntity;
    }

    public BigPictureRouter(AlbumItemEntity albumEntity, String from) {
        this.albumEntity = albumEntity;
        this.from = from;
    }

    public String getUrl() {
        return url;
    }

    public AlbumItemEntity getAlbumEntity() {
        return albumEntity;
    }

    public String getFrom() {
        return from;
    }

    @Override
    public String getPath() {
        return PATH;
    }
}
