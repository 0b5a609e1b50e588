/*
 * Collects values for each reflected field of a target, then assigns each field an array of them.
 * addBinding groups values under their Field with a single element class. applyBindings builds
 * each group's array through ArrayConverter: it first puts entries of the values map into the
 * target as a Map, then sets each collected field through FieldAccess.
 */
package app.core;

import com.google.common.base.Preconditions;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

public final class FieldBinder {
   public final IndexedMap values;
   public final IndexedMap fields;
   public final Object target;

   public FieldBinder(Object target) {
      this.target = target;
      this.values = new IndexedMap<>();
      this.fields = new IndexedMap<>();
   }

   public final void addBinding(Field field, Class<?> type, Object value) {
      IndexedMap fieldMap = this.fields;
      // The first value for a field fixes its element type, and later calls reuse that Binding.
      Binding binding = (Binding) fieldMap.get(field);
      if (binding == null) {
         binding = new Binding(type);
         fieldMap.put(field, binding);
      }

      // every value collected for one field must share the same element type
      Preconditions.checkArgument(type == binding.type);
      // Values keep call order, so the built array lists them in the order they were added.
      binding.values.add(value);
   }

   public final void applyBindings() {
      Iterator valueIterator = this.values.new EntrySet().iterator();

      while (valueIterator.hasNext()) {
         Map.Entry entry = (Map.Entry) valueIterator.next();
         // When values holds any entry, the target must be a Map, otherwise this cast throws
         // ClassCastException.
         Map targetMap = (Map) this.target;
         Object key = entry.getKey();
         Binding binding = (Binding) entry.getValue();
         targetMap.put(key, ArrayConverter.toArray(binding.values, binding.type));
      }

      Iterator fieldIterator = this.fields.new EntrySet().iterator();

      while (fieldIterator.hasNext()) {
         Map.Entry entry = (Map.Entry) fieldIterator.next();
         Field field = (Field) entry.getKey();
         Binding binding = (Binding) entry.getValue();
         FieldAccess.set(field, this.target, ArrayConverter.toArray(binding.values, binding.type));
      }
   }

   /**
    * Holds the values for one key together with the class their array is built from.
    */
   public static final class Binding {
      public final ArrayList<Object> values = new ArrayList<>();
      public final Class<?> type;

      public Binding(Class<?> type) {
         this.type = type;
      }
   }
}
