// Stand-in for AMap search SDK's PoiSearch (com.amap.api.services.poisearch). AMap's POI server is
// not rebuilt: the search runs over the stand-in's place table (com/amap/api/services/core/places.txt),
// keeping the places whose name, address, district or area of interest contains the keyword and
// that lie in the query's city (any city when it is empty). The page is handed to the listener on
// the main looper, as the SDK does, with result code 1000 (success).
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.PlaceTable;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;

public class PoiSearch {

    private final Query query;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() {
        final OnPoiSearchListener target = listener;
        final PoiResult result = new PoiResult(query, search(query));
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (target != null) {
                    target.onPoiSearched(result, 1000);
                }
            }
        });
    }

    private static ArrayList<PoiItem> search(Query query) {
        String keyword = query.keyword == null ? "" : query.keyword.trim();
        String city = query.city == null ? "" : query.city.trim();
        ArrayList<PoiItem> matches = new ArrayList<>();
        for (PoiItem item : PlaceTable.all()) {
            boolean inCity = city.isEmpty() || item.getCityName().contains(city) || city.contains(item.getCityName());
            boolean hasKeyword = keyword.isEmpty() || item.getTitle().contains(keyword)
                    || item.getSnippet().contains(keyword) || item.getAdName().contains(keyword)
                    || item.getAoiName().contains(keyword);
            if (inCity && hasKeyword) {
                matches.add(item);
            }
        }
        // Pages count from 0 or 1 alike: both give the first page.
        int page = Math.max(query.pageNum, 1) - 1;
        int from = Math.min(page * query.pageSize, matches.size());
        int to = Math.min(from + query.pageSize, matches.size());
        return new ArrayList<>(matches.subList(from, to));
    }

    public static class Query {

        private final String keyword;
        private final String type;
        private final String city;
        private int pageSize = 20;
        private int pageNum = 0;

        public Query(String keyword, String type, String city) {
            this.keyword = keyword;
            this.type = type;
            this.city = city;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }
    }

    public interface OnPoiSearchListener {

        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }
}
