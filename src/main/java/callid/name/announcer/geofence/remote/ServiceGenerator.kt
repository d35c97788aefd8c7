package callid.name.announcer.geofence.remote

private const val BASE_URL = "https://maps.googleapis.com"
private const val timeoutRead = 30
private const val timeoutConnect = 30

private const val contentType = "Content-Type"
private const val contentTypeValue = "application/json"
