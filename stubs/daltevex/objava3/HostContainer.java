/* Replacement for the maker's daltevex.objava3 library, which is not available: HostContainer. */
package daltevex.objava3;

/** What a host panel lives in: the applet. */
public interface HostContainer {
}
