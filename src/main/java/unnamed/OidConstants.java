/*
 * Two object identifier constants, implicitly public static final as interface fields.
 */
package unnamed;

public interface OidConstants {
    ObjectIdentifier primaryOid = new ObjectIdentifier("0.4.0.127.0.15.1.1.13.0");
    ObjectIdentifier secondaryOid = new ObjectIdentifier("0.4.0.127.0.15.1.1.14.0");
}
