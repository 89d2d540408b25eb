/*
 * Draws a driving path onto the map and remembers every line and marker it adds, so they can be
 * removed together or used to frame the camera. The expected order is configure width, node icons
 * and traffic colouring, then call addToMap, then zoomToSpan. removeFromMap undoes addToMap;
 * calling addToMap twice without it draws everything twice.
 */
package w2a.IxsaZa.cn.ui.order.view;

import android.content.Context;
import android.graphics.Color;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveStep;
import com.amap.api.services.route.TMC;

import java.util.ArrayList;
import java.util.List;

import w2a.IxsaZa.cn.R;

/**
 * Draws a driving route on the map: the line along its steps (coloured by traffic if asked),
 * start and end markers, optionally a marker at each step.
 */
public class DrivingRouteOverlay {

    private final AMap aMap;
    private final DrivePath drivePath;
    private final LatLng startPoint;
    private final LatLng endPoint;
    private final List<LatLonPoint> throughPointList;
    /**
     * These lists own what addToMap put on the map; removeFromMap and zoomToSpan read them.
     */
    private final List<Polyline> polylines = new ArrayList<>();
    private final List<Marker> markers = new ArrayList<>();
    /**
     * Read when each line is created, so setRouteWidth has no effect on lines already drawn.
     */
    private float routeWidth = 18;
    private boolean nodeIconVisible = true;
    private boolean isColorfulline;

    public DrivingRouteOverlay(Context context, AMap aMap, DrivePath path, LatLonPoint start, LatLonPoint end,
                               List<LatLonPoint> throughPointList) {
        this.aMap = aMap;
        this.drivePath = path;
        // Converted once here because both points are used by the markers and by zoomToSpan.
        this.startPoint = AMapUtil.convertToLatLng(start);
        this.endPoint = AMapUtil.convertToLatLng(end);
        this.throughPointList = throughPointList;
    }

    public void setRouteWidth(int routeWidth) {
        this.routeWidth = routeWidth;
    }

    public void setNodeIconVisibility(boolean visible) {
        this.nodeIconVisible = visible;
    }

    /**
     * True draws each stretch in its traffic colour.
     */
    public void setIsColorfulline(boolean isColorfulline) {
        this.isColorfulline = isColorfulline;
    }

    public void addToMap() {
        // A null path or null step list still yields the start and end markers, just no line.
        List<DriveStep> steps = drivePath == null ? null : drivePath.getSteps();
        if (steps != null) {
            for (DriveStep step : steps) {
                // Traffic colouring applies per stretch only when the flag is on and the step has
                // stretches; otherwise the whole step is drawn in the default colour.
                if (isColorfulline && step.getTMCs() != null && step.getTMCs().size() > 0) {
                    for (TMC tmc : step.getTMCs()) {
                        addLine(tmc.getPolyline(), trafficColor(tmc.getStatus()));
                    }
                } else {
                    addLine(step.getPolyline(), Color.parseColor("#537EDC"));
                }
                // The step marker sits on the step's first point, independent of how its line was
                // coloured.
                if (nodeIconVisible && step.getPolyline() != null && step.getPolyline().size() > 0) {
                    markers.add(aMap.addMarker(new MarkerOptions()
                            .position(AMapUtil.convertToLatLng(step.getPolyline().get(0)))
                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.xiaoche))));
                }
            }
        }
        // Added after the step loop in every case, so the route's two ends are always marked.
        markers.add(aMap.addMarker(new MarkerOptions().position(startPoint)
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.mendian))));
        markers.add(aMap.addMarker(new MarkerOptions().position(endPoint)
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.dingwei))));
    }

    private void addLine(List<LatLonPoint> points, int color) {
        // Null or empty point lists are skipped, so a stretch without geometry adds nothing to the
        // polyline list.
        if (points == null || points.isEmpty()) {
            return;
        }
        List<LatLng> line = new ArrayList<>();
        for (LatLonPoint point : points) {
            line.add(AMapUtil.convertToLatLng(point));
        }
        polylines.add(aMap.addPolyline(new PolylineOptions().addAll(line).width(routeWidth).color(color)));
    }

    private int trafficColor(String status) {
        // Four known status strings map to green, yellow, red and a dark red; any other value,
        // including null, falls back to the plain route colour.
        if ("畅通".equals(status)) {
            return Color.GREEN;
        } else if ("缓行".equals(status)) {
            return Color.YELLOW;
        } else if ("拥堵".equals(status)) {
            return Color.RED;
        } else if ("严重拥堵".equals(status)) {
            return Color.parseColor("#990033");
        }
        return Color.parseColor("#537EDC");
    }

    public void removeFromMap() {
        // Lists are cleared after removal, so a second call does nothing and addToMap can draw
        // afresh.
        for (Polyline polyline : polylines) {
            polyline.remove();
        }
        for (Marker marker : markers) {
            marker.remove();
        }
        polylines.clear();
        markers.clear();
    }

    /**
     * Moves the camera so the whole route fits.
     */
    public void zoomToSpan() {
        // Before addToMap the bounds cover only the end points and through points; afterwards
        // every drawn line point is included as well.
        LatLngBounds.Builder builder = LatLngBounds.builder();
        builder.include(startPoint);
        builder.include(endPoint);
        if (throughPointList != null) {
            for (LatLonPoint point : throughPointList) {
                builder.include(AMapUtil.convertToLatLng(point));
            }
        }
        for (Polyline polyline : polylines) {
            for (LatLng point : polyline.getPoints()) {
                builder.include(point);
            }
        }
        // The 50 is the padding in pixels kept between the route's bounds and the map's edges.
        aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 50));
    }
}
