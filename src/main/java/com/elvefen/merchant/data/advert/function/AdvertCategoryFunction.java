/*
 * Maps the category list from the server into display models, always putting one extra entry,
 * named with a fixed "all adverts" label, in front of the server's categories.
 */
package com.elvefen.merchant.data.advert.function;

import com.elvefen.merchant.data.advert.response.AdvertCategoryResult;
import com.elvefen.merchant.model.AdvertCategoryModel;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class AdvertCategoryFunction implements Function<List<AdvertCategoryResult>, List<AdvertCategoryModel>> {
    @Override
    public List<AdvertCategoryModel> apply(List<AdvertCategoryResult> advertCategoryResults) throws Exception {

        List<AdvertCategoryModel> models = new ArrayList<>();

        // The leading entry is given a name but no id; an empty input list yields just this one
        // entry.
        AdvertCategoryModel temp = new AdvertCategoryModel();
        temp.setName("全部广告");

        models.add(temp);

        // The input list must not be null, and the server's order is kept after the leading entry.
        for(AdvertCategoryResult result : advertCategoryResults) {

            AdvertCategoryModel model = new AdvertCategoryModel();

            model.setId(result.getId());

            model.setName(result.getName());

            models.add(model);
        }

        return models;
    }
}
