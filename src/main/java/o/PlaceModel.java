/*
 * Maps an id and name pair from JSON through Gson and compares instances by value.
 */
package o;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class PlaceModel {
   @SerializedName("id")
   private Integer id;
   @SerializedName("name")
   private String name;

   @Override
   public int hashCode() {
      // A null id or name counts as 0, and the id hash is multiplied by 31 only when present. For
      // example, id 2 with a null name hashes to 62.
      int result = this.id == null?0:this.id.hashCode() * 31;
      String name = this.name;
      return result + (name != null?name.hashCode():0);
   }

   @Override
   public String toString() {
      return "PlaceModel(id=" + this.id + ", name=" + this.name + ")";
   }

   @Override
   public boolean equals(Object o) {
      if(this == o) {
         return true;
      } else if(!(o instanceof PlaceModel)) {
         return false;
      } else {
         PlaceModel other = (PlaceModel)o;
         // Null-safe comparisons of both fields, in step with hashCode.
         if(!Intrinsics.areEqual(this.id, other.id)) {
            return false;
         } else if(!Intrinsics.areEqual((Object)this.name, (Object)other.name)) {
            return false;
         } else {
            return true;
         }
      }
   }
}
