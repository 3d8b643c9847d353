package c.c.a.a.b.metro

/**
 * A metro station or bus stop near a point, with its distance from that point in km.
 */
class NearbyStop(val name: String, val lat: Double, val lon: Double, val distanceFromCurrentUser: Float)
