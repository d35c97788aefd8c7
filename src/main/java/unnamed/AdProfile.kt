/*
 * Immutable value holder for six ad settings; its equality, hash and text form each cover every
 * field.
 */
package unnamed

public class AdProfile(
  id: String = "",
  provider: String = "",
  adSize: String = "",
  adUnitId: String = "",
  zone: String = "",
  adTimeout: Long = 3_600_000,
) {
  public val id: String = id

  public val provider: String = provider

  public val adSize: String = adSize

  public val adUnitId: String = adUnitId

  public val zone: String = zone

  public val adTimeout: Long = adTimeout

  override fun equals(othr: Any?): Boolean{
    if (this === othr) return true
    if (othr !is AdProfile) return false
    if (this.id != othr.id) return false
    if (this.provider != othr.provider) return false
    if (this.adSize != othr.adSize) return false
    if (this.adUnitId != othr.adUnitId) return false
    if (this.zone != othr.zone) return false
    if (this.adTimeout != othr.adTimeout) return false
    return true
  }

  /**
   * Starts from the hash of id times 31, folds in the four other strings through HashUtil.hash,
   * then adds the hash of adTimeout without mixing it; every field that equals compares
   * contributes to the result.
   */
  override fun hashCode(): Int {
    var result: Int = this.id.hashCode() * 31
    result = HashUtil.hash(result, provider)
    result = HashUtil.hash(result, adSize)
    result = HashUtil.hash(result, adUnitId)
    result = HashUtil.hash(result, zone)
    // Long.hashCode xors the high and low 32-bit halves, so the default 3_600_000, which fits in
    // 32 bits, contributes exactly 3600000.
    return adTimeout.hashCode() + result
  }

  override fun toString(): String {
    return "AdProfile(id=" + id + ", provider=" + provider + ", adSize=" + adSize + ", adUnitId=" +
        adUnitId + ", zone=" + zone + ", adTimeout=" + adTimeout + ")"
  }
}
