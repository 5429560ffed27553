/*
 * Converts the category list from the goods category request into CategoryModel objects, copying
 * only id and name, one model per entry in the same order; GoodsRemoteApi applies it after
 * unwrapping the response.
 */
package com.elvefen.merchant.data.goods.function;

import com.elvefen.merchant.data.goods.response.GoodsCategoryResult;
import com.elvefen.merchant.model.CategoryModel;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

/**
 * description: 类目转换
 */

public class CategoryFunction implements Function<List<GoodsCategoryResult>, List<CategoryModel>> {
    @Override
    public List<CategoryModel> apply(List<GoodsCategoryResult> results) throws Exception {
        List<CategoryModel> categoryModels = new ArrayList<>();
        // A null list throws NullPointerException here, and an empty list yields an empty result.
        for (GoodsCategoryResult categoryResult: results) {
            CategoryModel categoryModel = new CategoryModel();

            categoryModel.setId(categoryResult.getId());
            categoryModel.setName(categoryResult.getName());

            categoryModels.add(categoryModel);
        }
        return categoryModels;
    }
}
