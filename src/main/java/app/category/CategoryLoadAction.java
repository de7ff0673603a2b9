package app.category;

import retrofit2.Response;

import app.res.adapter.CategoryAdapter;

/**
 * Holds the callback and the response that built the category list, and overrides nothing itself.
 */
public final class CategoryLoadAction implements CategoryAdapter.CategoryItem {

    public final CategoryFragment.CategoryCallback callback;
    public final Response response;

    public CategoryLoadAction(CategoryFragment.CategoryCallback callback, Response response) {
        this.callback = callback;
        this.response = response;
    }

}
