// Stand-in for the showcase-view library's Gravity option (the library is not served here).
package smartdevelop.ir.eram.showcaseviewlib.config;

public enum Gravity {
    auto
}
