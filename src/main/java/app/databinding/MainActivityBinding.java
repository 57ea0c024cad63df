/*
 * Abstract base for the main screen binding. It holds the drawer, add button, content frame,
 * bottom navigation and toolbar that a subclass passes in, along with a MainViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import main.MainViewModel;

public abstract class MainActivityBinding extends ViewDataBinding {
	public final BottomNavigationView bottomNavigation;
	public final FloatingActionButton addButton;
	public final FrameLayout contentFrame;
	public final DrawerLayout drawerLayout;
	/**
	 * Not set by the constructor, so it is null until a caller assigns it.
	 */
	public MainViewModel viewModel;
	public final Toolbar toolbar;
	
	public MainActivityBinding(View root, DrawerLayout drawerLayout, FloatingActionButton addButton, FrameLayout contentFrame, BottomNavigationView bottomNavigation, Toolbar toolbar) {
		// The 1 is the number of local field observer slots ViewDataBinding reserves.
		super(null, root, 1);
		this.drawerLayout = drawerLayout;
		this.addButton = addButton;
		this.contentFrame = contentFrame;
		this.bottomNavigation = bottomNavigation;
		this.toolbar = toolbar;
		return;
	}
}
