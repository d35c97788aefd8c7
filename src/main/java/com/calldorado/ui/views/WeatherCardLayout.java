package com.calldorado.ui.views;

import android.content.Context;
import android.location.Address;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.calldorado.R;

import unnamed.CurrentWeather;
import unnamed.LocationFetchThread;
import unnamed.LocationHelper2;
import unnamed.NewsWeatherCallback;
import unnamed.WeatherUtils;

/**
 * Weather card: place, current temperature and sky from a parsed forecast answer.
 */
public class WeatherCardLayout extends FrameLayout {
    public static int instanceCount;
    public final Context context;
    public final TextView locationView;
    public final TextView temperatureView;
    public final TextView descriptionView;

    public WeatherCardLayout(Context context) {
        super(context);
        instanceCount++;
        this.context = context;
        inflate(context, R.layout.cdo_weather_card, this);
        this.locationView = findViewById(R.id.cdo_weather_card_location);
        this.temperatureView = findViewById(R.id.cdo_weather_card_temperature);
        this.descriptionView = findViewById(R.id.cdo_weather_card_description);
        new LocationFetchThread(new LocationHelper2(), context, new NewsWeatherCallback(this, 0)).start();
    }

    public void showWeather(Address address, CurrentWeather weather) {
        String place = address != null ? address.getLocality() : null;
        locationView.setText(place != null ? place : weather.location);
        temperatureView.setText(WeatherUtils.formatTemperature(0, weather.temp) + "\u00b0");
        descriptionView.setText(WeatherUtils.getWeatherDescription(context, weather.weather.get("icon")));
    }
}
