/*
 * Supplies a data-binding mapper that owns no layouts. layoutIdMap starts empty, so both
 * getDataBinder overloads return null and the tag and name lookups answer 0 and null.
 * collectDependencies hands back the base adapters mapper.
 */
package com.garveno.corelibrary;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
   /**
    * Empty table: SparseIntArray.get yields 0 for a missing key, so every lookup here reads as
    * unmapped.
    */
   private static final SparseIntArray layoutIdMap = new SparseIntArray(0);

   @Override
   public List<DataBinderMapper> collectDependencies() {
      // A new list on each call, sized for its single mapper.
      ArrayList<DataBinderMapper> result = new ArrayList(1);
      result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
      return result;
   }

   @Override
   public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
      if (layoutIdMap.get(layoutId) > 0 && view.getTag() == null) {
         throw new RuntimeException("view must have a tag");
      } else {
         return null;
      }
   }

   @Override
   public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
      // The null and empty-array checks come first, so views[0] is read only when the array has an
      // element.
      if (views != null && views.length != 0 && layoutIdMap.get(layoutId) > 0 && views[0].getTag() == null) {
         throw new RuntimeException("view must have a tag");
      } else {
         return null;
      }
   }

   @Override
   public int getLayoutId(String tag) {
      // No tag table is kept here: 0 is the "unknown layout" answer.
      return 0;
   }

   @Override
   public String convertBrIdToString(int localId) {
      // No variable-name table is kept here either.
      return null;
   }
}
