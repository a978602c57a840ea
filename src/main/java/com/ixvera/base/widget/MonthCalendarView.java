/*
 * Draws one month as a grid of day cells under an optional weekday header, marking today and
 * "signed" days with filled circles and other days with optional per-day backgrounds. The
 * displayed month is held in one Calendar that showMonth, showPreviousMonth and showNextMonth move
 * and that both onDraw and onTouchEvent read, so drawing and hit-testing share one cell layout.
 * Signed days are stored as year-month-day strings, so a mark shows only while its month is
 * displayed. A lifted touch is mapped back to a day number and reported through
 * OnDateClickListener with a 1-based month.
 */
package com.ixvera.base.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;

import com.ixvera.base.R;

import java.util.Calendar;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

public class MonthCalendarView extends View {
	public interface OnDateClickListener {
		void onDateClick(int year, int month, int date);
	}

	private OnDateClickListener onDateClickListener;
	/**
	 * Calendar.MONTH is 0-based here, while every public method takes or returns 1-based months.
	 */
	private final Calendar displayCalendar = Calendar.getInstance();
	private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

	private final Paint todayCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

	private final Paint signCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Rect textBounds = new Rect();
	private boolean showWeekHeader = true;
	/**
	 * Six rows of seven cells give 42 cells, enough for any month: a 31-day month starting in the
	 * last column needs 6 + 31 = 37.
	 */
	private int numColumns = 7;
	private int numRows = 6;
	/**
	 * Keys are formatted as %04d-%02d-%02d, so marks for several months can coexist and onDraw
	 * matches only those of the displayed month.
	 */
	private final Set<String> signedDays = new HashSet<>();
	/**
	 * Keyed by day of month alone, so a background stays on the same day number after the
	 * displayed month changes.
	 */
	private final SparseArray<Drawable> dayBackgrounds = new SparseArray<>();
	private Drawable signDrawable;

	public MonthCalendarView(Context context) {
		this(context, null);
	}

	public MonthCalendarView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public MonthCalendarView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(attrs);
	}

	private void init(AttributeSet attrs) {
		if (attrs != null) {
			// A missing mcv_showWeekHeader attribute keeps the header on.
			TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.MonthCalendarView);
			showWeekHeader = ta.getBoolean(R.styleable.MonthCalendarView_mcv_showWeekHeader, true);
			ta.recycle();
		}
		textPaint.setColor(Color.parseColor("#333333"));
		textPaint.setTextAlign(Paint.Align.CENTER);
		textPaint.setTextSize(sp(14));

		todayCirclePaint.setColor(Color.parseColor("#FF369F91"));
		todayCirclePaint.setStyle(Paint.Style.FILL);

		signCirclePaint.setColor(Color.parseColor("#FFEAF5F4"));
		signCirclePaint.setStyle(Paint.Style.FILL);
	}

	public void setOnDateClickListener(OnDateClickListener listener) {
		this.onDateClickListener = listener;
	}

	/**
	 * The 1-based month is shifted to Calendar's 0-based index, so month 3 becomes index 2 and is
	 * formatted back as "03" in the returned string.
	 */
	public String showMonth(int year, int month) {
		displayCalendar.set(Calendar.YEAR, year);
		displayCalendar.set(Calendar.MONTH, month - 1);
		displayCalendar.set(Calendar.DAY_OF_MONTH, 1);
		invalidate();
		return getDisplayedYearMonth();
	}

	public String showPreviousMonth() {
		// Adding a month can clamp the day to a shorter month's length, so the day is set back to
		// 1 afterwards.
		displayCalendar.add(Calendar.MONTH, -1);
		displayCalendar.set(Calendar.DAY_OF_MONTH, 1);
		invalidate();
		return getDisplayedYearMonth();
	}

	public String showNextMonth() {
		displayCalendar.add(Calendar.MONTH, 1);
		displayCalendar.set(Calendar.DAY_OF_MONTH, 1);
		invalidate();
		return getDisplayedYearMonth();
	}

	public String getDisplayedYearMonth() {
		return formatYearMonth(displayCalendar);
	}

	/**
	 * The day is 1 after any show call, but before any such call it is the day the view was
	 * created.
	 */
	public String getDisplayedYearMonthDay() {
		return formatYearMonthDay(displayCalendar);
	}

	private String formatYearMonth(Calendar calendar) {
		return String.format(Locale.getDefault(), "%04d-%02d", calendar.get(Calendar.YEAR),
				(calendar.get(Calendar.MONTH) + 1));
	}

	private String formatYearMonthDay(Calendar calendar) {
		return String.format(Locale.getDefault(), "%04d-%02d-%02d", calendar.get(Calendar.YEAR),
				(calendar.get(Calendar.MONTH) + 1), calendar.get(Calendar.DAY_OF_MONTH));
	}

	/**
	 * Replaces every mark, and the day numbers are tied to whichever month is displayed at call
	 * time, so call this after switching months; null just clears.
	 */
	public void setSignedDays(Set<Integer> daysInDisplayedMonth) {
		signedDays.clear();
		if (daysInDisplayedMonth != null) {
			for (Integer day : daysInDisplayedMonth) {
				String dayKey = formatYearMonth(displayCalendar) + "-"
						+ String.format(Locale.getDefault(), "%02d", day);
				signedDays.add(dayKey);
			}
		}
		invalidate();
	}

	/**
	 * Here the month is 1-based and goes straight into the key, unlike setSignedDays, which reads
	 * the displayed month.
	 */
	public void setSignedDaysForMonth(int year, int month, Set<Integer> daysInMonth) {
		signedDays.clear();
		if (daysInMonth != null) {
			for (Integer day : daysInMonth) {
				String dayKey = String.format(Locale.getDefault(), "%04d-%02d-%02d", year, month, day);
				signedDays.add(dayKey);
			}
		}
		invalidate();
	}

	public void addSignedDay(int year, int month, int day) {
		String dayKey = String.format(Locale.getDefault(), "%04d-%02d-%02d", year, month, day);
		signedDays.add(dayKey);
		invalidate();
	}

	public void removeSignedDay(int year, int month, int day) {
		String dayKey = String.format(Locale.getDefault(), "%04d-%02d-%02d", year, month, day);
		signedDays.remove(dayKey);
		invalidate();
	}

	/**
	 * Returns a copy, so changes by the caller do not reach the view.
	 */
	public Set<String> getSignedDays() {
		return new HashSet<>(signedDays);
	}

	/**
	 * Keeps keys that start with the year-month prefix and parses the rest, so a key ending in
	 * "-07" yields 7; a non-numeric remainder is skipped.
	 */
	public Set<Integer> getSignedDaysForMonth(int year, int month) {
		Set<Integer> result = new HashSet<>();
		String prefix = String.format(Locale.getDefault(), "%04d-%02d", year, month) + "-";
		for (String signedDay : signedDays) {
			if (signedDay.startsWith(prefix)) {
				String dayStr = signedDay.substring(prefix.length());
				try {
					result.add(Integer.parseInt(dayStr));
				} catch (NumberFormatException ignored) {
				}
			}
		}
		return result;
	}

	/**
	 * onDraw paints signed days with signCirclePaint, so the drawable's color is copied into that
	 * paint; other drawable types, or a GradientDrawable without a color, leave the paint color as
	 * it was.
	 */
	public void setSignDrawable(Drawable drawable) {
		this.signDrawable = drawable;
		// 如果是纯色 Drawable，提取颜色更新 paint，确保样式同步
		if (drawable instanceof ColorDrawable) {
			int color = ((ColorDrawable) drawable).getColor();
			signCirclePaint.setColor(color);
		} else if (drawable instanceof GradientDrawable) {
			// GradientDrawable 可能是 solid，读取其颜色
			GradientDrawable gd = (GradientDrawable) drawable;
			ColorStateList csl = gd.getColor();
			if (csl != null) {
				int color = csl.getDefaultColor();
				signCirclePaint.setColor(color);
			}
		}
		invalidate();
	}

	/**
	 * Changes only the paint; any stored signDrawable is kept.
	 */
	public void setSignColor(int color) {
		signCirclePaint.setColor(color);
		invalidate();
	}

	public void setSignDrawableRes(int drawableRes) {
		Drawable d = getResources().getDrawable(drawableRes);
		setSignDrawable(d);
	}

	/**
	 * Passing null removes the background for that day.
	 */
	public void setDayBackground(int day, Drawable d) {
		if (d == null) {
			dayBackgrounds.remove(day);
		} else {
			dayBackgrounds.put(day, d);
		}
		invalidate();
	}

	public void setDayBackgroundRes(int day, int drawableRes) {
		setDayBackground(day, getResources().getDrawable(drawableRes));
	}

	public void clearDayBackgrounds() {
		dayBackgrounds.clear();
		invalidate();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Width is taken from the spec; height is the header plus six 44dp rows plus 8dp, i.e.
		// 300dp with the header or 272dp without, then fitted to the spec by resolveSize.
		int width = MeasureSpec.getSize(widthMeasureSpec);
		int cellHeight = dp(44);
		int headerHeight = showWeekHeader ? dp(28) : 0;
		int contentHeight = headerHeight + (cellHeight * numRows) + dp(8);
		setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(contentHeight, heightMeasureSpec));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		int width = getWidth();
		// Integer division leaves the remainder of width / 7 empty at the right edge.
		int itemWidth = width / numColumns;
		int itemHeight = dp(44);
		int topOffset = 0;
		if (showWeekHeader) {
			int headerH = dp(28);
			drawWeekHeader(canvas, itemWidth, headerH);
			topOffset += headerH;
		}

		// Works on a clone so drawing never moves the displayed month.
		Calendar cal = (Calendar) displayCalendar.clone();
		cal.set(Calendar.DAY_OF_MONTH, 1);
		// DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday; (x + 6) % 7 maps these to columns
		// 0 to 6, so a month starting on Wednesday (4) starts in column 3.
		int firstDayOfWeek = cal.get(Calendar.DAY_OF_WEEK);
		int daysInMonth = cal.getActualMaximum(Calendar.DAY_OF_MONTH);
		// Sunday is the first column
		int firstIndex = (firstDayOfWeek + 6) % 7;
		Calendar today = Calendar.getInstance();
		boolean isCurrentMonthDisplayed = today.get(Calendar.YEAR) == cal.get(Calendar.YEAR) &&
				today.get(Calendar.MONTH) == cal.get(Calendar.MONTH);
		int dayCounter = 1;
		for (int row = 0; row < numRows; row++) {
			for (int col = 0; col < numColumns; col++) {
				int cellIndex = row * numColumns + col;
				// Cells before the first day and after the last are skipped without advancing
				// dayCounter, so dayCounter always equals the day drawn in the current cell.
				if (cellIndex < firstIndex || dayCounter > daysInMonth) {
					continue;
				}
				int cellLeft = col * itemWidth;
				int cellTop = topOffset + row * itemHeight;
				int cellRight = cellLeft + itemWidth;
				int cellBottom = cellTop + itemHeight;

				boolean isToday = isCurrentMonthDisplayed && dayCounter == today.get(Calendar.DAY_OF_MONTH);
				// Built the same way as in setSignedDays, so keys from that method match here.
				String dateKey = formatYearMonth(displayCalendar) + "-"
						+ String.format(Locale.getDefault(), "%02d", dayCounter);
				boolean isSigned = signedDays.contains(dateKey);
				// the day background is only drawn when the day is not signed
				Drawable bg = dayBackgrounds.get(dayCounter);
				if (isSigned) {
					float cx = (cellLeft + cellRight) / 2f;
					float cy = (cellTop + cellBottom) / 2f - dp(2);
					// The radius is 34% of the smaller cell side; a cell 44dp tall and wider than
					// that gets a radius of about 15dp.
					float radius = Math.min(itemWidth, itemHeight) * 0.34f;
					canvas.drawCircle(cx, cy, radius, signCirclePaint);
				} else {
					if (bg != null) {
						int pad = dp(6);
						bg.setBounds(cellLeft + pad, cellTop + pad, cellRight - pad, cellBottom - pad);
						bg.draw(canvas);
					}
				}

				// Same center and radius as the signed circle and drawn after it, so today's
				// circle covers a signed mark.
				if (isToday) {
					float cx = (cellLeft + cellRight) / 2f;
					float cy = (cellTop + cellBottom) / 2f - dp(2);
					float radius = Math.min(itemWidth, itemHeight) * 0.34f;
					canvas.drawCircle(cx, cy, radius, todayCirclePaint);
				}
				String dayText = String.valueOf(dayCounter);
				// textPaint is shared with the header, so its color is set again for every cell.
				textPaint.setColor(isToday ? Color.WHITE : Color.parseColor("#222222"));
				textPaint.getTextBounds(dayText, 0, dayText.length(), textBounds);
				float tx = (cellLeft + cellRight) / 2f;
				// Adds half the glyph height to the cell center to center the digits vertically,
				// and shifts them up 2dp to match the circles.
				float ty = (cellTop + cellBottom) / 2f + textBounds.height() / 2f - dp(2);
				canvas.drawText(dayText, tx, ty, textPaint);
				dayCounter++;
			}
		}
	}

	/**
	 * Labels start with Sunday to match the column order used in onDraw.
	 */
	private void drawWeekHeader(Canvas canvas, int itemWidth, int height) {
		String[] week = new String[] { "日", "一", "二", "三", "四", "五", "六" };
		for (int i = 0; i < week.length; i++) {
			String d = week[i];
			textPaint.setColor(Color.parseColor("#888888"));
			textPaint.getTextBounds(d, 0, d.length(), textBounds);
			float tx = i * itemWidth + itemWidth / 2f;
			float ty = height / 2f + textBounds.height() / 2f;
			canvas.drawText(d, tx, ty, textPaint);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Only ACTION_UP selects a day; every event returns true so the view keeps receiving the
		// gesture until the finger lifts.
		if (event.getAction() == MotionEvent.ACTION_UP) {
			int width = getWidth();
			int itemWidth = width / numColumns;
			int itemHeight = dp(44);
			int topOffset = showWeekHeader ? dp(28) : 0;
			int col = (int) (event.getX() / itemWidth);
			// floor makes touches in the header give a negative row so they are dropped, where an
			// int cast would turn -0.5 into row 0.
			int row = (int) Math.floor((event.getY() - topOffset) / itemHeight);
			if (row < 0 || row >= numRows || col < 0 || col >= numColumns) {
				return true;
			}
			Calendar cal = (Calendar) displayCalendar.clone();
			cal.set(Calendar.DAY_OF_MONTH, 1);
			int firstDayOfWeek = cal.get(Calendar.DAY_OF_WEEK);
			int daysInMonth = cal.getActualMaximum(Calendar.DAY_OF_MONTH);
			int firstIndex = (firstDayOfWeek + 6) % 7;
			// Inverts the onDraw layout: with firstIndex 3, row 0 col 3 gives day 1 and row 1 col
			// 0 gives 7 - 3 + 1 = 5.
			int clicked = row * numColumns + col - firstIndex + 1;
			if (clicked >= 1 && clicked <= daysInMonth && onDateClickListener != null) {
				onDateClickListener.onDateClick(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH) + 1, clicked);
			}
		}
		return true;
	}

	/**
	 * Adding 0.5 before truncating rounds to the nearest pixel.
	 */
	private int dp(int dp) {
		return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
	}

	private float sp(int sp) {
		return sp * getResources().getDisplayMetrics().scaledDensity;
	}
}
