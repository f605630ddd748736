// Stand-in for MagicIndicator, which no registry serves: the indicator a navigator adapter may supply (callers supply none).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerIndicator {
}
