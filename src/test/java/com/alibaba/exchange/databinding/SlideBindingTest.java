/*
 * Robolectric tests check the three slide binding classes, Slide2Binding, Slide3Binding and
 * Slide4Binding, against a real LayoutInflater taken from a set-up Activity. Each test builds
 * bindings through inflate or bind, then uses assertViews to compare the binding's fields with the
 * views found by id in the root's tree. The tests cover inflating alone, inflating into a parent
 * with and without attaching, binding a tree inflated elsewhere, and the error raised when
 * required views are missing.
 */
package com.alibaba.exchange.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.alibaba.exchange.R;

import org.junit.Test;
import org.junit.function.ThrowingRunnable;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SlideBindingTest {
  /**
   * JUnit makes a new test instance for each test method, so each test gets a fresh Activity, and
   * the inflater comes from it so inflated views use its context.
   */
  private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
  private final LayoutInflater inflater = activity.getLayoutInflater();

  /** Checks that the fields are the views of root's tree with the layout's ids. */
  private static void assertViews(ViewBinding binding, View root, TextView introDescription,
      ImageView introImage, TextView tvCenter) {
    // assertSame checks identity, so a binding that held views from another inflation would fail
    // even if their content matched.
    assertSame(root, binding.getRoot());
    assertSame(introDescription, root.findViewById(R.id.intro_description));
    assertSame(introImage, root.findViewById(R.id.intro_image));
    assertSame(tvCenter, root.findViewById(R.id.tvCenter));
  }

  @Test
  public void inflateAloneGivesTheSlideViews() {
    Slide2Binding slide2 = Slide2Binding.inflate(inflater);
    Slide3Binding slide3 = Slide3Binding.inflate(inflater);
    Slide4Binding slide4 = Slide4Binding.inflate(inflater);
    assertViews(slide2, slide2.getRoot(),
        slide2.introDescription, slide2.introImage, slide2.tvCenter);
    assertViews(slide3, slide3.getRoot(),
        slide3.introDescription, slide3.introImage, slide3.tvCenter);
    assertViews(slide4, slide4.getRoot(),
        slide4.introDescription, slide4.introImage, slide4.tvCenter);
    // Inflating with no parent leaves each root unattached, so the caller must add it to a
    // hierarchy.
    assertNull(slide2.getRoot().getParent());
    assertNull(slide3.getRoot().getParent());
    assertNull(slide4.getRoot().getParent());
    // Setting text through the field and reading it back by id shows that the field is the live
    // view in the tree.
    slide2.tvCenter.setText("Welcome");
    TextView shown = slide2.getRoot().findViewById(R.id.tvCenter);
    assertEquals("Welcome", shown.getText().toString());
  }

  @Test
  public void inflateIntoParentAddsOnlyWhenAsked() {
    FrameLayout parent = new FrameLayout(activity);
    Slide2Binding added2 = Slide2Binding.inflate(inflater, parent, true);
    Slide3Binding added3 = Slide3Binding.inflate(inflater, parent, true);
    Slide4Binding added4 = Slide4Binding.inflate(inflater, parent, true);
    // With attach true each root is appended in call order, so indexes 0, 1 and 2 hold slide2,
    // slide3 and slide4.
    assertSame(added2.getRoot(), parent.getChildAt(0));
    assertSame(added3.getRoot(), parent.getChildAt(1));
    assertSame(added4.getRoot(), parent.getChildAt(2));

    Slide2Binding apart2 = Slide2Binding.inflate(inflater, parent, false);
    Slide3Binding apart3 = Slide3Binding.inflate(inflater, parent, false);
    Slide4Binding apart4 = Slide4Binding.inflate(inflater, parent, false);
    // With attach false nothing is added, so the count stays at the 3 children attached above.
    assertEquals(3, parent.getChildCount());
    assertNull(apart2.getRoot().getParent());
    // Although they are unattached, the roots get layout params generated by the parent, so
    // FrameLayout.LayoutParams shows that the parent was still used.
    assertTrue(apart2.getRoot().getLayoutParams() instanceof FrameLayout.LayoutParams);
    assertTrue(apart3.getRoot().getLayoutParams() instanceof FrameLayout.LayoutParams);
    assertTrue(apart4.getRoot().getLayoutParams() instanceof FrameLayout.LayoutParams);
  }

  @Test
  public void bindTakesTheTreeAsItIs() {
    // Inflating with a null root gives a tree the binding did not create, so bind must wrap that
    // exact tree without inflating again.
    View tree2 = inflater.inflate(R.layout.slide2, null);
    View tree3 = inflater.inflate(R.layout.slide3, null);
    View tree4 = inflater.inflate(R.layout.slide4, null);
    Slide2Binding slide2 = Slide2Binding.bind(tree2);
    Slide3Binding slide3 = Slide3Binding.bind(tree3);
    Slide4Binding slide4 = Slide4Binding.bind(tree4);
    assertViews(slide2, tree2, slide2.introDescription, slide2.introImage, slide2.tvCenter);
    assertViews(slide3, tree3, slide3.introDescription, slide3.introImage, slide3.tvCenter);
    assertViews(slide4, tree4, slide4.introDescription, slide4.introImage, slide4.tvCenter);
  }

  /** Inflates the layout without intro_image and tvCenter, the last two views in field order. */
  private View treeLacking(int layout) {
    // The ids are looked up anywhere in the tree, but removeView acts only on the root's direct
    // children, so this relies on both views sitting directly under the layout's root ViewGroup.
    ViewGroup tree = (ViewGroup) inflater.inflate(layout, null);
    tree.removeView(tree.findViewById(R.id.intro_image));
    tree.removeView(tree.findViewById(R.id.tvCenter));
    return tree;
  }

  private static void assertMissing(String name, ThrowingRunnable bind) {
    // assertThrows returns the thrown exception, so its message can be checked.
    NullPointerException e = assertThrows(NullPointerException.class, bind);
    // The expected text carries the full resource name with package, type and entry, such as
    // com.alibaba.exchange:id/intro_image.
    assertEquals("Missing required view with ID: com.alibaba.exchange:id/" + name, e.getMessage());
  }

  @Test
  public void bindNamesTheFirstMissingView() {
    View tree2 = treeLacking(R.layout.slide2);
    View tree3 = treeLacking(R.layout.slide3);
    View tree4 = treeLacking(R.layout.slide4);
    // Both intro_image and tvCenter are gone, yet only intro_image is named, showing that bind
    // stops at the first missing view in field order.
    assertMissing("intro_image", () -> Slide2Binding.bind(tree2));
    assertMissing("intro_image", () -> Slide3Binding.bind(tree3));
    assertMissing("intro_image", () -> Slide4Binding.bind(tree4));
  }
}
