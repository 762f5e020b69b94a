// Stand-in for Adobe AIR's native-extension API (the AIR runtime is the host; no registry serves it).
package com.adobe.fre;

/**
 * Has no members here, unlike AIR's FREObject, which reads and builds ActionScript values.
 */
public class FREObject {
}
