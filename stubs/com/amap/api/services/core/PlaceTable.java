// Part of the AMap stand-in (no AMap class): the place table behind PoiSearch and the location
// client's address lookup, read once from the class-path resource places.txt next to this class.
package com.amap.api.services.core;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PlaceTable {

    private static List<PoiItem> places;

    private PlaceTable() {
    }

    public static synchronized List<PoiItem> all() {
        if (places == null) {
            List<PoiItem> list = new ArrayList<>();
            try (InputStream in = PlaceTable.class.getResourceAsStream("places.txt")) {
                if (in == null) {
                    throw new IllegalStateException("places.txt is not on the class path");
                }
                BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
                String line;
                while ((line = reader.readLine()) != null) {
                    if (line.trim().isEmpty() || line.startsWith("#")) {
                        continue;
                    }
                    String[] f = line.split("\t");
                    list.add(new PoiItem(f[0], f[1], f[2], f[3], f[4], f[5],
                            new LatLonPoint(Double.parseDouble(f[6]), Double.parseDouble(f[7]))));
                }
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            places = Collections.unmodifiableList(list);
        }
        return places;
    }

    /** The place closest to the given point (equirectangular distance, fine at city scale). */
    public static PoiItem nearest(double latitude, double longitude) {
        PoiItem best = null;
        double bestDistance = Double.MAX_VALUE;
        for (PoiItem item : all()) {
            double dLat = item.getLatLonPoint().getLatitude() - latitude;
            double dLng = (item.getLatLonPoint().getLongitude() - longitude) * Math.cos(Math.toRadians(latitude));
            double d = dLat * dLat + dLng * dLng;
            if (d < bestDistance) {
                bestDistance = d;
                best = item;
            }
        }
        return best;
    }
}
