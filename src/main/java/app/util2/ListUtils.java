/*
 * Collection helpers for null-skipping adds, copying, truncation, index-based generation,
 * de-duplication by key, random picks and HTML line joining. mapRange builds on
 * NumberUtils.repeat, and plusIfNotNull builds on addIfNotNull, which logs a null under the "JSON"
 * tag instead of adding it.
 */
package app.util2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

import app.util.Logger;

public final class ListUtils {
	
	/**
	 * The lines joined as HTML lines ("<br>"), followed by suffix.
	 */
	public static final String processLines(List<String> lines, String suffix) {
		// A limit of -1 means no truncation, so the "..." marker is never used. Example: ["a",
		// "b"] with suffix "!" gives "a<br>b!", and an empty list gives just the suffix.
		return CollectionsKt.joinToString(lines, "<br>", "", "", -1, "...", null) + suffix;
	}

	public static final <E> void addIfNotNull(ArrayList<E> arrayList, E e) {
		Intrinsics.checkNotNullParameter(arrayList, "<this>");
		if (e != null) {
			arrayList.add(e);
		} else {
			Logger.logErrorMessage("JSON", "Could not add item because null (returned?): " + e);
		}
	}

	public static final <E> void addIfNotNull(List<E> list, E e) {
		Intrinsics.checkNotNullParameter(list, "<this>");
		if (e != null) {
			list.add(e);
		} else {
			Logger.logErrorMessage("JSON", "Could not add item because null (returned?)");
		}
	}

	/**
	 * Copies the input first, so the original list is never modified. The result is a read-only
	 * list, one element longer only when e is non-null.
	 */
	public static final <E> List<E> plusIfNotNull(List<? extends E> list, E e) {
		Intrinsics.checkNotNullParameter(list, "<this>");
		ArrayList arrayList = new ArrayList();
		Iterator<? extends E> it = list.iterator();
		while (it.hasNext()) {
			arrayList.add(it.next());
		}
		addIfNotNull(arrayList, e);
		return CollectionsKt.toList(arrayList);
	}

	public static final <T> List<T> take(List<T> list, Integer num) {
		Intrinsics.checkNotNullParameter(list, "<this>");
		// Null or -1 means no limit. In those cases, and when the list is already short enough,
		// the same list instance is returned rather than a copy. Example: a list of 5 with num 3
		// gives a new list of the first 3. Other negative values reach subList and throw.
		if (num == null || num.intValue() == -1 || list.size() <= num.intValue()) {
			return list;
		}
		ArrayList arrayList = new ArrayList();
		Iterator<T> it = list.subList(0, num.intValue()).iterator();
		while (it.hasNext()) {
			arrayList.add(it.next());
		}
		return arrayList;
	}

	public static final <T> List<T> mapRange(int i, final Function1<? super Integer, ? extends T> action) {
		Intrinsics.checkNotNullParameter(action, "action");
		// Example: i = 3 gives [action(0), action(1), action(2)], and an i of 0 or less gives an
		// empty list.
		final ArrayList arrayList = new ArrayList();
		NumberUtils.repeat(i, new Function1<Integer, Unit>() {
			@Override
			public Unit invoke(Integer index) {
				arrayList.add(action.invoke(index));
				return Unit.INSTANCE;
			}
		});
		return arrayList;
	}

	public static final <E, K> List<E> distinctBy(List<E> list, Function1<? super E, ? extends K> rule) {
		Intrinsics.checkNotNullParameter(list, "<this>");
		Intrinsics.checkNotNullParameter(rule, "rule");
		HashSet hashSet = new HashSet();
		ArrayList arrayList = new ArrayList();
		for (E e : list) {
			// HashSet.add returns false for a key already seen, so only the first element for each
			// key is kept, in input order. Example: keying ["a", "bb", "c"] by length gives ["a",
			// "bb"].
			if (hashSet.add(rule.invoke(e))) {
				arrayList.add(e);
			}
		}
		return CollectionsKt.toMutableList(arrayList);
	}

	public static final <T> T random(T[] tArr) {
		Intrinsics.checkNotNullParameter(tArr, "<this>");
		// An empty array skips to tArr[0] and throws ArrayIndexOutOfBoundsException.
		if (tArr.length > 0) {
			int nextInt = new Random().nextInt(tArr.length);
			return nextInt < tArr.length ? tArr[nextInt] : tArr[0];
		}
		return tArr[0];
	}

	/**
	 * A collection of size 0 or 2+ gives a fresh ArrayList and size 1 goes through a one-element
	 * array. An iterable that is not a Collection is copied element by element.
	 */
	public static final <T> ArrayList<T> toArrayList(Iterable<? extends T> iterable) {
		ArrayList arrayList;
		Intrinsics.checkNotNullParameter(iterable, "<this>");
		if (iterable instanceof Collection) {
			Collection collection = (Collection) iterable;
			int size = collection.size();
			if (size != 0) {
				if (size != 1) {
					return new ArrayList(collection);
				}
				Object[] elements = new Object[1];
				ArrayList source = iterable instanceof ArrayList ? (ArrayList) iterable : null;
				Object first;
				if (source == null || (first = source.get(0)) == null) {
					first = iterable.iterator().next();
				}
				elements[0] = first;
				return (ArrayList) CollectionsKt.arrayListOf(elements);
			}
			arrayList = new ArrayList();
		} else {
			arrayList = new ArrayList();
			for (T t : iterable) {
				arrayList.add(t);
			}
		}
		return arrayList;
	}
}
