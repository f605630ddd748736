// Stand-in for MagicIndicator, which no registry serves: what MagicIndicator hands the selected page to.
package net.lucode.hackware.magicindicator.abs;

public interface IPagerNavigator {
    void onPageSelected(int position);
}
