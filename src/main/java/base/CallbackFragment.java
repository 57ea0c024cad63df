package base;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * A Fragment whose short-named callbacks are called from the real lifecycle
 * callbacks: u = onAttach, v = onCreate, x = onCreateView, J = onViewCreated, s = onStart,
 * F = onResume, D = onPause, y = onDestroyView, A = onDetach, w = onCreateOptionsMenu,
 * C = onOptionsItemSelected. The accessors hand on to the real ones.
 */
public class CallbackFragment extends Fragment {

    /** Set by the renamed callbacks of subclasses ("called through to super"). */
    public boolean c0;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        u(g());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        v(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return x(inflater, container);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        J(view);
    }

    @Override
    public void onStart() {
        super.onStart();
        s();
    }

    @Override
    public void onResume() {
        super.onResume();
        F();
    }

    @Override
    public void onPause() {
        super.onPause();
        D();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        y();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        A();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        w(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return C(item);
    }

    public void u(HostActivity activity) {
        c0 = true;
    }

    public void v(Bundle savedInstanceState) {
        c0 = true;
    }

    public View x(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    public void J(View view) {
    }

    public void s() {
        c0 = true;
    }

    public void F() {
        c0 = true;
    }

    public void D() {
        c0 = true;
    }

    public void y() {
        c0 = true;
    }

    public void A() {
        c0 = true;
    }

    public void w(Menu menu, MenuInflater inflater) {
    }

    public boolean C(MenuItem item) {
        return false;
    }

    /** getActivity */
    public final HostActivity g() {
        return (HostActivity) getActivity();
    }

    /** requireActivity */
    public final HostActivity M() {
        return (HostActivity) requireActivity();
    }

    /** getContext */
    public final Context i() {
        return getContext();
    }

    /** requireContext */
    public final Context N() {
        return requireContext();
    }

    /** getString */
    public final String m(int resId) {
        return getString(resId);
    }

    /** getResources */
    public final Resources l() {
        return getResources();
    }

    /** getChildFragmentManager */
    public final FragmentManager h() {
        return getChildFragmentManager();
    }

    /** setHasOptionsMenu(true) */
    public final void S() {
        setHasOptionsMenu(true);
    }
}
