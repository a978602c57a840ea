/*
 * Loads two network paths into a CustomSelectImageView, deletes the first cell through its iv_del
 * button, and checks both the view's own list and the gv_img adapter. The list keeps the pictures
 * followed by one trailing entry whose isAdd is true, so the adapter count is always pictures plus
 * one.
 */
package com.ixvera.base.widget.selectimageview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.base.R;
import com.ixvera.base.app.CommonApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;

/** The picture picker keeps its list and its trailing "add" cell; a cell's delete button removes it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = CommonApplication.class)
public class CustomSelectImageViewTest {

    @Test
    public void deleteRemovesThePictureAndKeepsTheAddCell() {
        AppCompatActivity activity = Robolectric.setupActivity(AppCompatActivity.class);
        CustomSelectImageView view = new CustomSelectImageView(activity);
        activity.setContentView(view);
        // Two paths give three cells: a.png, b.png and the add cell.
        view.setNetworkList(Arrays.asList("a.png", "b.png"));
        // Lets posted work run so the grid binds its view holders before position 0 is looked up.
        ShadowLooper.idleMainLooper();

        RecyclerView grid = view.findViewById(R.id.gv_img);
        assertEquals(3, grid.getAdapter().getItemCount());
        // Position 0 holds a.png.
        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_del).performClick();
        ShadowLooper.idleMainLooper();

        // One picture plus the add cell: b.png moved to index 0 and the add entry stays last, at
        // index 1.
        assertEquals(2, view.getSelectImageList().size());
        assertEquals("b.png", view.getSelectImageList().get(0).getNetPath());
        assertTrue(view.getSelectImageList().get(1).isAdd);
        assertEquals(2, grid.getAdapter().getItemCount());
    }
}
