package com.raltatia;

public interface LocationCodec {
    String encode(LocationResult location);

    LocationResult decode(String text);
}
