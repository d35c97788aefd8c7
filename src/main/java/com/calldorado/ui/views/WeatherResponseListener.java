package com.calldorado.ui.views;

import android.location.Address;

import com.android.volley.Response;

import org.json.JSONObject;

import unnamed.CurrentWeather;
import unnamed.WeatherParser;

/**
 * Receives the forecast server's answer for one card; an error or an answer that does not parse
 * leaves the card as it is.
 */
public final class WeatherResponseListener implements Response.Listener {
    public final WeatherCardLayout card;
    public final Address address;
    public final int position;

    public WeatherResponseListener(WeatherCardLayout card, Address address, int position) {
        this.card = card;
        this.address = address;
        this.position = position;
    }

    @Override
    public void onResponse(Object response) {
        if (!(response instanceof JSONObject)) {
            return;
        }
        CurrentWeather weather = WeatherParser.parseCurrentWeather((JSONObject) response);
        if (weather != null) {
            card.showWeather(address, weather);
        }
    }
}
