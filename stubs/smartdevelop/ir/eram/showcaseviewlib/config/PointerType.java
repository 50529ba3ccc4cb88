// Stand-in for the showcase-view library's PointerType option (the library is not served here).
package smartdevelop.ir.eram.showcaseviewlib.config;

public enum PointerType {
    circle
}
