package U1

/** ViewPager under its renamed name. */
typealias l_2 = androidx.viewpager.widget.ViewPager
