/*
 * Turns a text string into an animated QR code made of shapes. initialize encodes the string with
 * ZXing, sizes the grid from the display, rebuilds occupancyGrid and refills the three animator
 * lists. It places shapes greedily from large to small: the finder frames and their centres first,
 * then 3x3 and 2x2 squares, length-4 bars, random bars of 3 and then 2, the leftover dark cells,
 * and finally the light cells as dots. Each placement marks its cells in occupancyGrid so that
 * later passes skip them. Start delays grow with distance from the grid centre, and
 * updateBackground drives the background scale and alpha from elapsed time.
 */
package unnamed;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotLongStateKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.core.graphics.ColorUtils;

import com.google.zxing.WriterException;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.google.zxing.qrcode.encoder.ByteMatrix;
import com.google.zxing.qrcode.encoder.Encoder;
import com.google.zxing.qrcode.encoder.QRCode;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.random.Random;
import kotlin.ranges.RangesKt;

public final class MaterialShapeQrState {
  public final Context context;
  /**
   * Pools of drawables. Most are picked at random, while bar pools are indexed by length minus 2.
   */
  public final List /*<Drawable>*/ arrayOf1x1Shapes;
  public final List /*<Drawable>*/ arrayOf1x1SemiCircleShapes;
  public final List /*<Drawable>*/ arrayOf2x2Shapes;
  public final List /*<Drawable>*/ arrayOf3x3Shapes;
  public final List /*<Drawable>*/ arrayOf7x7Shapes;
  public final List /*<Drawable>*/ arrayOfHorizontalBarShapes;
  public final List /*<Drawable>*/ arrayOfHorizontalHalfCapsuleBarShapes;
  public final List /*<Drawable>*/ arrayOfVerticalBarShapes;
  public final List /*<Drawable>*/ arrayOfFinderPatternCenterShapes;
  /**
   * Fixed colours supplied at construction. The primary colour tints the finder patterns and the
   * accent colour is an occasional pick for one-cell-high shapes.
   */
  public final int foregroundColorPrimary;
  public final int foregroundColorSecondary;
  public final int foregroundColorAccent;
  public final int backgroundShapeColor;
  public final int backgroundDotColor1;
  public final int backgroundDotColor2;
  public final int backgroundDotColor3;
  /**
   * Colours that pickColor samples at random for dark-module shapes.
   */
  public final List /*<Integer>*/ mainForegroundColorArray;
  /**
   * Colours that getForegroundColor samples to recolour the light-cell dots.
   */
  public final List /*<Integer>*/ mainBackgroundColorArray;
  /**
   * Colour lookup that updateBackground mutates, writing the faded background colour under ".bg".
   */
  public final Map<String, Integer> colorMap;
  /**
   * Animators for the three finder frames and their centres.
   */
  public final SnapshotStateList<ZoomDrawableAnimator> cornerShapes = StateFactory.createSnapshotStateList();
  /**
   * Animators for every shape that covers dark modules: squares, bars and single cells.
   */
  public final SnapshotStateList<ZoomDrawableAnimator> barShapes = StateFactory.createSnapshotStateList();
  /**
   * Animators for the light cells, filled last by addWhiteCells.
   */
  public final SnapshotStateList<ZoomDrawableAnimator> dotShapes = StateFactory.createSnapshotStateList();
  /**
   * A list of columns, each holding one Boolean per row, so a cell is read as get(x).get(y). Every
   * scan and markOccupied depend on this x-then-y order, and initialize rebuilds it to all false.
   */
  public final SnapshotStateList occupancyGrid = StateFactory.createSnapshotStateList();
  /**
   * Round-robin cursor into arrayOfFinderPatternCenterShapes. initialize resets it to 0 just
   * before the finder centres are placed.
   */
  public final MutableIntState shapeIndex = SnapshotIntStateKt.mutableIntStateOf(0);
  public final MutableState isAnimating = StateFactory.mutableStateOf$default(Boolean.FALSE, null, 2, null);
  /**
   * Wall-clock time captured when initialize runs.
   */
  public final MutableLongState startTimeMillis = SnapshotLongStateKt.mutableLongStateOf(0L);
  /**
   * Holds null until initialize encodes content.
   */
  public final MutableState qrCode = StateFactory.mutableStateOf$default(null, null, 2, null);
  /**
   * Total side length in pixels, equal to cellSize times gridDimension.
   */
  public final MutableIntState gridPixels = SnapshotIntStateKt.mutableIntStateOf(0);
  /**
   * Number of modules per side of the encoded matrix, or 0 when there is no matrix.
   */
  public final MutableIntState gridDimension = SnapshotIntStateKt.mutableIntStateOf(0);
  /**
   * Pixels per module. initialize caps it at 29.
   */
  public final MutableIntState cellSize = SnapshotIntStateKt.mutableIntStateOf(29);
  public final MutableLongState elapsedMillis = SnapshotLongStateKt.mutableLongStateOf(0L);
  /**
   * Background scale written by updateBackground from getFadeOutScale.
   */
  public final MutableFloatState scaleFactor = PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0f);

  /**
   * Stores the given lists and map by reference. All grid and animation state starts empty until
   * initialize runs.
   */
  public MaterialShapeQrState(
      Context context,
      List arrayOf1x1Shapes,
      List arrayOf1x1SemiCircleShapes,
      List arrayOf2x2Shapes,
      List arrayOf3x3Shapes,
      List arrayOf7x7Shapes,
      List arrayOfHorizontalBarShapes,
      List arrayOfHorizontalHalfCapsuleBarShapes,
      List arrayOfVerticalBarShapes,
      List arrayOfFinderPatternCenterShapes,
      int foregroundColorPrimary,
      int foregroundColorSecondary,
      int foregroundColorAccent,
      int backgroundShapeColor,
      int backgroundDotColor1,
      int backgroundDotColor2,
      int backgroundDotColor3,
      List mainForegroundColorArray,
      List mainBackgroundColorArray,
      Map colorMap) {
    // Calling getClass() on a null argument throws NullPointerException, so these calls reject
    // null before any field is set.
    context.getClass();
    arrayOf1x1Shapes.getClass();
    arrayOf1x1SemiCircleShapes.getClass();
    arrayOf2x2Shapes.getClass();
    arrayOf3x3Shapes.getClass();
    arrayOf7x7Shapes.getClass();
    arrayOfHorizontalBarShapes.getClass();
    arrayOfHorizontalHalfCapsuleBarShapes.getClass();
    arrayOfVerticalBarShapes.getClass();
    arrayOfFinderPatternCenterShapes.getClass();
    mainForegroundColorArray.getClass();
    mainBackgroundColorArray.getClass();
    colorMap.getClass();
    this.context = context;
    this.arrayOf1x1Shapes = arrayOf1x1Shapes;
    this.arrayOf1x1SemiCircleShapes = arrayOf1x1SemiCircleShapes;
    this.arrayOf2x2Shapes = arrayOf2x2Shapes;
    this.arrayOf3x3Shapes = arrayOf3x3Shapes;
    this.arrayOf7x7Shapes = arrayOf7x7Shapes;
    this.arrayOfHorizontalBarShapes = arrayOfHorizontalBarShapes;
    this.arrayOfHorizontalHalfCapsuleBarShapes = arrayOfHorizontalHalfCapsuleBarShapes;
    this.arrayOfVerticalBarShapes = arrayOfVerticalBarShapes;
    this.arrayOfFinderPatternCenterShapes = arrayOfFinderPatternCenterShapes;
    this.foregroundColorPrimary = foregroundColorPrimary;
    this.foregroundColorSecondary = foregroundColorSecondary;
    this.foregroundColorAccent = foregroundColorAccent;
    this.backgroundShapeColor = backgroundShapeColor;
    this.backgroundDotColor1 = backgroundDotColor1;
    this.backgroundDotColor2 = backgroundDotColor2;
    this.backgroundDotColor3 = backgroundDotColor3;
    this.mainForegroundColorArray = mainForegroundColorArray;
    this.mainBackgroundColorArray = mainBackgroundColorArray;
    this.colorMap = colorMap;
  }

  /**
   * The static layout and animate helpers below are called from lambdas and return
   * Unit.INSTANCE. The animate ones set the effect and start time on the animator they are
   * given.
   */
  public static Unit layoutVerticalBar(final MaterialShapeQrState state, final int x, final int y, final int length, final List list) {
    // Adapter for the vertical-first or horizontal-first lambdas in addRandomPatterns. It adds
    // nothing when the bar does not fit.
    list.getClass();
    state.addVerticalBarIfFits(x, y, length, list);
    return Unit.INSTANCE;
  }

  /**
   * The delay is computed for the single cell at (x, y). A 1x1 region gets no random jitter from
   * getAnimationDuration.
   */
  public static Unit animateSingleCell(final MaterialShapeQrState state, final int x, final int y, final ZoomDrawableAnimator animator) {
    animator.getClass();
    animator.setEffect(AnimationEffect.SpringZoomIn);
    animator.setStartTime(state.getAnimationDuration(x, y, 1, 1));
    animator.setStartThreshold(0.3f);
    return Unit.INSTANCE;
  }

  /**
   * Times the half-capsule body of a left-capped bar, measured from the cell after the cap. For
   * example, x=5 and length=4 give a region starting at x=6 that is 3 cells wide.
   */
  public static Unit animateBarTail(final MaterialShapeQrState state, final int x, final int y, final int length, final ZoomDrawableAnimator animator) {
    animator.getClass();
    animator.setEffect(AnimationEffect.SpringZoomIn);
    animator.setStartTime(state.getAnimationDuration(x + 1, y, length - 1, 1));
    return Unit.INSTANCE;
  }

  /**
   * Times a plain bar over its full length-by-1 region.
   */
  public static Unit animateBarBody(final MaterialShapeQrState state, final int x, final int y, final int length, final ZoomDrawableAnimator animator) {
    animator.getClass();
    animator.setEffect(AnimationEffect.SpringZoomIn);
    animator.setStartTime(state.getAnimationDuration(x, y, length, 1));
    return Unit.INSTANCE;
  }

  /**
   * Uses fixed timing for a finder centre, replacing the distance-based start that addShape set
   * before invoking this action.
   */
  public static Unit animateRotateCenter(final ZoomDrawableAnimator animator) {
    animator.getClass();
    animator.setEffect(AnimationEffect.RotateEmphasizedZoomIn);
    animator.setStartTime(1167L);
    animator.setDuration(1667L);
    return Unit.INSTANCE;
  }

  /**
   * Used for light-cell dots. It also replaces the paint that addShape created, so the dot's
   * colour comes from getForegroundColor rather than pickColor.
   */
  public static Unit animateEmphasizedCellColor(final MaterialShapeQrState state, final int x, final int y, final ZoomDrawableAnimator animator) {
    animator.getClass();
    animator.setStartTime(state.getAnimationDuration(x, y, 1, 1));
    animator.setEffect(AnimationEffect.EmphasizedZoomIn);
    // The radial factor runs from 0 at the centre to about 1 at a corner. The start therefore
    // spans roughly 83 ms to 1333 ms, and this value replaces the one set two lines above.
    animator.setStartTime(83L + (long) (1250.0f * state.getRadialFactor(x, y, 1, 1)));
    animator.setStartThreshold(0.3f);
    int color = state.getForegroundColor();
    Paint paint = new Paint();
    paint.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
    animator.setPaint(paint);
    return Unit.INSTANCE;
  }

  /**
   * Times the half capsule that sits before a right-hand cap, using a region length-1 cells wide,
   * and asks for two quarter turns.
   */
  public static Unit animateBarCap(final MaterialShapeQrState state, final int x, final int y, final int length, final ZoomDrawableAnimator animator) {
    animator.getClass();
    animator.setQuarterTurns(2);
    animator.setEffect(AnimationEffect.SpringZoomIn);
    animator.setStartTime(state.getAnimationDuration(x, y, length - 1, 1));
    return Unit.INSTANCE;
  }

  /**
   * The three finder centres each use fixed timing: start 1167 ms, duration 1667 ms.
   */
  public static Unit animateRotateFinderCenter(final ZoomDrawableAnimator animator) {
    animator.getClass();
    animator.setEffect(AnimationEffect.RotateEmphasizedZoomIn);
    animator.setStartTime(1167L);
    animator.setDuration(1667L);
    return Unit.INSTANCE;
  }

  /**
   * The three finder frames all share a start of 833 ms and a duration of 834 ms, so they appear
   * together whatever their position.
   */
  public static Unit animateEmphasizedFinderCenter(final ZoomDrawableAnimator animator) {
    animator.getClass();
    animator.setEffect(AnimationEffect.EmphasizedZoomIn);
    animator.setStartTime(833L);
    animator.setDuration(834L);
    return Unit.INSTANCE;
  }

  public static Unit animateEmphasizedFinderCorner(final ZoomDrawableAnimator animator) {
    animator.getClass();
    animator.setEffect(AnimationEffect.EmphasizedZoomIn);
    animator.setStartTime(833L);
    animator.setDuration(834L);
    return Unit.INSTANCE;
  }

  public static Unit animateEmphasizedFinderEdge(final ZoomDrawableAnimator animator) {
    animator.getClass();
    animator.setEffect(AnimationEffect.EmphasizedZoomIn);
    animator.setStartTime(833L);
    animator.setDuration(834L);
    return Unit.INSTANCE;
  }

  /**
   * The quarter turns come from getRandomIndex, which can be any value from -3 to 3. The delay
   * covers the whole size-by-size square and includes random jitter, because the square is larger
   * than 1x1.
   */
  public static Unit animateSpringSquare(final MaterialShapeQrState state, final int x, final int y, final int size, final ZoomDrawableAnimator animator) {
    animator.getClass();
    animator.setEffect(AnimationEffect.SpringZoomIn);
    animator.setStartTime(state.getAnimationDuration(x, y, size, size));
    animator.setQuarterTurns(state.getRandomIndex());
    return Unit.INSTANCE;
  }

  /**
   * Used for leftover single dark cells. Their delay comes from distance only and has no jitter.
   */
  public static Unit animateZoomInCell(final MaterialShapeQrState state, final int x, final int y, final ZoomDrawableAnimator animator) {
    animator.getClass();
    animator.setEffect(AnimationEffect.ZoomIn);
    animator.setStartTime(state.getAnimationDuration(x, y, 1, 1));
    animator.setStartThreshold(0.3f);
    return Unit.INSTANCE;
  }

  /**
   * Times a vertical bar as a region 1 wide and length tall.
   */
  public static Unit animateSpringBar(final MaterialShapeQrState state, final int x, final int y, final int length, final ZoomDrawableAnimator animator) {
    animator.getClass();
    animator.setEffect(AnimationEffect.SpringZoomIn);
    animator.setStartTime(state.getAnimationDuration(x, y, 1, length));
    return Unit.INSTANCE;
  }

  /**
   * Times the semicircle cap at the right end of a bar and asks for two quarter turns.
   */
  public static Unit animateBarEnd(final MaterialShapeQrState state, final int x, final int y, final int length, final ZoomDrawableAnimator animator) {
    animator.getClass();
    animator.setQuarterTurns(2);
    animator.setEffect(AnimationEffect.SpringZoomIn);
    // The end cap sits in the bar's last cell.
    animator.setStartTime(state.getAnimationDuration(x + length - 1, y, 1, 1));
    animator.setStartThreshold(0.3f);
    return Unit.INSTANCE;
  }

  public static Unit animateRotateCorner(final ZoomDrawableAnimator animator) {
    animator.getClass();
    animator.setEffect(AnimationEffect.RotateEmphasizedZoomIn);
    animator.setStartTime(1167L);
    animator.setDuration(1667L);
    return Unit.INSTANCE;
  }

  /**
   * Adapter for addHorizontalBarIfFits. It adds nothing when the bar does not fit.
   */
  public static Unit layoutHorizontalBar(final MaterialShapeQrState state, final int x, final int y, final int length, final List list) {
    list.getClass();
    state.addHorizontalBarIfFits(x, y, length, list);
    return Unit.INSTANCE;
  }

  public final SnapshotStateList getDotShapes() {
    return this.dotShapes;
  }

  public final int getForegroundColorPrimary() {
    return this.foregroundColorPrimary;
  }

  public final Map getColorMap() {
    return this.colorMap;
  }

  public final SnapshotStateList getBarShapes() {
    return this.barShapes;
  }

  public final int getShapeIndex() {
    return this.shapeIndex.getValue();
  }

  public final SnapshotStateList getCornerShapes() {
    return this.cornerShapes;
  }

  public final long getElapsedMillis() {
    return this.elapsedMillis.getValue();
  }

  public final boolean isAnimating() {
    return ((Boolean) this.isAnimating.getValue()).booleanValue();
  }

  public final float getScaleFactor() {
    return this.scaleFactor.getFloatValue();
  }

  public final int getCellSize() {
    return this.cellSize.getValue();
  }

  public final long getStartTimeMillis() {
    return this.startTimeMillis.getValue();
  }

  /**
   * Returns null before initialize has encoded anything.
   */
  public final QRCode getQrCode() {
    return (QRCode) this.qrCode.getValue();
  }

  public final int getGridDimension() {
    return this.gridDimension.getValue();
  }

  public final int getGridPixels() {
    return this.gridPixels.getValue();
  }

  public final Drawable getSemiCircleShape() {
    return (Drawable) ListUtilsKt.first(this.arrayOf1x1SemiCircleShapes);
  }

  /**
   * Returns false when no code or matrix exists. ZXing's ByteMatrix.get takes x as the column,
   * matching the occupancy grid's x.
   */
  public final boolean isModuleDark(int x, int y) {
    QRCode qrCode;
    ByteMatrix bitMatrix;
    qrCode = getQrCode();
    if (qrCode != null) {
      bitMatrix = qrCode.getMatrix();
      // A module counts as dark when the low four bits of its value are 1.
      if (bitMatrix != null && (bitMatrix.get(x, y) & 0xf) == 1) {
        return true;
      }
    }
    return false;
  }

  /**
   * Marks every cell of the rectangle, with no bounds check. For example, (2,5) with width 3 and
   * height 1 marks (2,5), (3,5) and (4,5).
   */
  public final void markOccupied(int x, int y, int width, int height) {
    for (int i = 0; i < width; i++) {
      for (int j = 0; j < height; j++) {
        ((SnapshotStateList) this.occupancyGrid.get(x + i)).set(y + j, Boolean.TRUE);
      }
    }
  }

  /**
   * Returns entries in turn and advances the cursor. After a reset to 0, three calls with a
   * 2-entry list return entries 0, 1 and 0. An empty list makes the modulo throw
   * ArithmeticException.
   */
  public final Drawable getNextFinderPatternCenterShape() {
    List shapes;
    int i;
    int size;
    shapes = this.arrayOfFinderPatternCenterShapes;
    i = getShapeIndex();
    setShapeIndex(i + 1);
    size = shapes.size();
    return (Drawable) shapes.get(i % size);
  }

  /**
   * Picks a random entry from mainBackgroundColorArray.
   */
  public final int getForegroundColor() {
    return ((Number) ListUtilsKt.random(this.mainBackgroundColorArray, Random.Default)).intValue();
  }

  /**
   * Picks the accent colour only for shapes one cell high. The chance depends on width: 20% for 1,
   * 4% for 2, 1% for 3, and 0 for 4. Wider shapes, taller shapes and shapes that miss the draw
   * take a random colour from mainForegroundColorArray.
   */
  public final int pickColor(int width, int height) {
    Float floatOrNull;
    float chance;
    if (height == 1) {
      // Chance of the accent color for a one-cell-high shape, by its width.
      floatOrNull = (Float) ListUtilsKt.getOrNull(CollectionsKt.listOf(new Float[]{0.2f, 0.04f, 0.01f, 0.0f}), width - 1);
      if (floatOrNull != null) {
        chance = floatOrNull.floatValue();
      } else {
        chance = 0.0f;
      }
      if (Random.Default.nextFloat() <= chance) {
        return this.foregroundColorAccent;
      }
    }
    return ((Number) ListUtilsKt.random(this.mainForegroundColorArray, Random.Default)).intValue();
  }

  /**
   * Length 2 maps to index 0 and length 4 to index 2, so the pool needs one entry per supported
   * length.
   */
  public final Drawable getHorizontalBarShape(int length) {
    return (Drawable) this.arrayOfHorizontalBarShapes.get(length - 2);
  }

  public final Drawable getHalfCapsuleShape(int length) {
    return (Drawable) this.arrayOfHorizontalHalfCapsuleBarShapes.get(length - 2);
  }

  /**
   * Java's remainder keeps the sign of nextInt(), so the result ranges from -3 to 3.
   */
  public final int getRandomIndex() {
    return Random.Default.nextInt() % 4;
  }

  /**
   * Sizes 1, 2 and 3 pick a random drawable from their pool, while size 7 always takes the first.
   * Any other size logs and returns null, which addShape's null check then rejects.
   */
  public final Drawable getSquareShape(int width) {
    if (width != 1) {
      if (width != 2) {
        if (width != 3) {
          if (width == 7) {
            return (Drawable) ListUtilsKt.first(this.arrayOf7x7Shapes);
          }
          Logger.logWarning("Unsupported square shape: ", width);
          return null;
        }
        return (Drawable) ListUtilsKt.random(this.arrayOf3x3Shapes, Random.Default);
      }
      return (Drawable) ListUtilsKt.random(this.arrayOf2x2Shapes, Random.Default);
    }
    return (Drawable) ListUtilsKt.random(this.arrayOf1x1Shapes, Random.Default);
  }

  public final Drawable getVerticalBarShape(int length) {
    return (Drawable) this.arrayOfVerticalBarShapes.get(length - 2);
  }

  /**
   * Scans cells row by row. At each free dark cell it tries a horizontal and a vertical bar of the
   * given length in a random order. Once one is placed, the start cell is occupied, so the other
   * attempt adds nothing there.
   */
  public final void addRandomPatterns(final int length, final List list) {
    List asList, copy;
    Iterator iterator;
    list.getClass();
    asList = CollectionsKt.listOf(new ComposableLambda4[]{
        (x, y, barLength, target) -> layoutHorizontalBar(this, (Integer) x, (Integer) y, (Integer) barLength, (List) target),
        (x, y, barLength, target) -> layoutVerticalBar(this, (Integer) x, (Integer) y, (Integer) barLength, (List) target)});
    // Reversed order, so that vertical is tried first.
    copy = CollectionsKt.reversed(asList);
    int gridDimension = getGridDimension();
    for (int y = 0; y < gridDimension; y++) {
      for (int x = 0; x < gridDimension; x++) {
        if (!((Boolean) ((SnapshotStateList) this.occupancyGrid.get(x)).get(y)).booleanValue() && isModuleDark(x, y)) {
          // Tries horizontal and vertical placement in a random order.
          iterator = (Random.Default.nextFloat() < 0.5f ? asList : copy).iterator();
          while (iterator.hasNext()) {
            ComposableLambda4 composableLambda4 = (ComposableLambda4) iterator.next();
            composableLambda4.invoke(x, y, length, list);
          }
        }
      }
    }
  }

  /**
   * Places only horizontal bars. For each row, every start position whose length cells are all
   * free and dark gets a bar. With length 4 and dimension 21, starts run from 0 to 17, so the last
   * bar can cover columns 17 to 20.
   */
  public final void addBarsOfLength(int length, List list) {
    list.getClass();
    if (length <= 4) {
      int gridDimension = getGridDimension();
      for (int i = 0; i < gridDimension; i++) {
        int lastStart = getGridDimension() - length + 1;
        scan:
        for (int i2 = 0; i2 < lastStart; i2++) {
          // i is the row (y) and i2 is the column (x).
          if (!((Boolean) ((SnapshotStateList) this.occupancyGrid.get(i2)).get(i)).booleanValue() && isModuleDark(i2, i)) {
            for (int i3 = 1; i3 < length; i3++) {
              int next = i2 + i3;
              if (((Boolean) ((SnapshotStateList) this.occupancyGrid.get(next)).get(i)).booleanValue() || !isModuleDark(next, i)) {
                // Abandons this start as soon as one cell is taken or light, and moves on to the
                // next column.
                continue scan;
              }
            }
            // After this bar is placed, the following start cells are occupied, so the scan skips
            // over them.
            addBar(i2, i, length, list);
          }
        }
      }
      return;
    }
    // Lengths above 4 have no bar drawable index, so they fail here.
    Errors.fail("barLen must be <= 4");
  }

  /**
   * Places a length-by-length square at each top-left corner whose cells are all free and dark,
   * scanning row by row. With length 3 and dimension 21, corners run from 0 to 18 on each axis.
   */
  public final void addSquares(final int length, final List list) {
    list.getClass();
    int gridDimension = getGridDimension() - length + 1;
    for (int y = 0; y < gridDimension; y++) {
      for (int x = 0; x < gridDimension; x++) {
        if (!((Boolean) ((SnapshotStateList) this.occupancyGrid.get(x)).get(y)).booleanValue() && isModuleDark(x, y)) {
          // isOccupied stays true only while every cell checked is free and dark.
          boolean isOccupied = true;
          for (int i6 = 0; i6 < length; i6++) {
            for (int i7 = 0; i7 < length; i7++) {
              if (((Boolean) ((SnapshotStateList) this.occupancyGrid.get(x + i7)).get(y + i6)).booleanValue() || !isModuleDark(x + i7, y + i6)) {
                isOccupied = false;
                break;
              }
            }
            if (!isOccupied) {
              break;
            }
          }

          if (isOccupied) {
            Drawable shape = getSquareShape(length);
            // Effectively final copies of the loop variables, so that the animation lambda can
            // capture them.
            final int startX = x;
            final int startY = y;
            addShapeWithFill(x, y, length, length, list, shape, animator -> animateSpringSquare(this, startX, startY, length, (ZoomDrawableAnimator) animator));
          }
        }
      }
    }
  }

  /**
   * Gives each free light cell a 1x1 dot. Light cells inside finder frames were already marked by
   * addShape, so they get no dot.
   */
  public final void addWhiteCells(final List list) {
    boolean occupied;
    list.getClass();
    int gridDimension = getGridDimension();
    for (int i4 = 0; i4 < gridDimension; i4++) {
      int rowLength = getGridDimension();
      for (int i6 = 0; i6 < rowLength; i6++) {
        if (!((Boolean) ((SnapshotStateList) this.occupancyGrid.get(i6)).get(i4)).booleanValue()) {
          occupied = isModuleDark(i6, i4);
          if (!occupied) {
            Drawable cellShape = getSquareShape(1);
            final int x = i6;
            final int y = i4;
            addShapeWithFill(i6, i4, 1, 1, list, cellShape, animator -> animateEmphasizedCellColor(this, x, y, (ZoomDrawableAnimator) animator));
          }
        }
      }
    }
  }

  /**
   * Fills the dark cells left over from the squares and bars with 1x1 shapes. This is the final
   * pass that covers dark modules.
   */
  public final void addDarkCells(final List list) {
    boolean occupied;
    list.getClass();
    int gridDimension = getGridDimension();
    for (int i6 = 0; i6 < gridDimension; i6++) {
      int rowLength = getGridDimension();
      for (int i5 = 0; i5 < rowLength; i5++) {
        if (!((Boolean) ((SnapshotStateList) this.occupancyGrid.get(i5)).get(i6)).booleanValue()) {
          occupied = isModuleDark(i5, i6);
          if (occupied) {
            Drawable cellShape = getSquareShape(1);
            final int x = i5;
            final int y = i6;
            addShapeWithFill(i5, i6, 1, 1, list, cellShape, animator -> animateZoomInCell(this, x, y, (ZoomDrawableAnimator) animator));
          }
        }
      }
    }
  }

  public final void setShapeIndex(int value) {
    this.shapeIndex.setValue(value);
  }

  /**
   * Compares only the constructor fields. The grid, the lists and the encoded code are not part of
   * equality, and hashCode below uses the same fields.
   */
  @Override
  public boolean equals(Object other) {
    MaterialShapeQrState materialShapeQrState;
    if (this == other) {
      return true;
    }
    if (!(other instanceof MaterialShapeQrState)) {
      return false;
    }
    materialShapeQrState = (MaterialShapeQrState) other;
    if (!Utils.objectsEqual(this.context, materialShapeQrState.context)) {
      return false;
    }
    if (!Utils.objectsEqual(this.arrayOf1x1Shapes, materialShapeQrState.arrayOf1x1Shapes)) {
      return false;
    }
    if (!Utils.objectsEqual(this.arrayOf1x1SemiCircleShapes, materialShapeQrState.arrayOf1x1SemiCircleShapes)) {
      return false;
    }
    if (!Utils.objectsEqual(this.arrayOf2x2Shapes, materialShapeQrState.arrayOf2x2Shapes)) {
      return false;
    }
    if (!Utils.objectsEqual(this.arrayOf3x3Shapes, materialShapeQrState.arrayOf3x3Shapes)) {
      return false;
    }
    if (!Utils.objectsEqual(this.arrayOf7x7Shapes, materialShapeQrState.arrayOf7x7Shapes)) {
      return false;
    }
    if (!Utils.objectsEqual(this.arrayOfHorizontalBarShapes, materialShapeQrState.arrayOfHorizontalBarShapes)) {
      return false;
    }
    if (!Utils.objectsEqual(this.arrayOfHorizontalHalfCapsuleBarShapes, materialShapeQrState.arrayOfHorizontalHalfCapsuleBarShapes)) {
      return false;
    }
    if (!Utils.objectsEqual(this.arrayOfVerticalBarShapes, materialShapeQrState.arrayOfVerticalBarShapes)) {
      return false;
    }
    if (!Utils.objectsEqual(this.arrayOfFinderPatternCenterShapes, materialShapeQrState.arrayOfFinderPatternCenterShapes)) {
      return false;
    }
    if (this.foregroundColorPrimary != materialShapeQrState.foregroundColorPrimary) {
      return false;
    }
    if (this.foregroundColorSecondary != materialShapeQrState.foregroundColorSecondary) {
      return false;
    }
    if (this.foregroundColorAccent != materialShapeQrState.foregroundColorAccent) {
      return false;
    }
    if (this.backgroundShapeColor != materialShapeQrState.backgroundShapeColor) {
      return false;
    }
    if (this.backgroundDotColor1 != materialShapeQrState.backgroundDotColor1) {
      return false;
    }
    if (this.backgroundDotColor2 != materialShapeQrState.backgroundDotColor2) {
      return false;
    }
    if (this.backgroundDotColor3 != materialShapeQrState.backgroundDotColor3) {
      return false;
    }
    if (!Utils.objectsEqual(this.mainForegroundColorArray, materialShapeQrState.mainForegroundColorArray)) {
      return false;
    }
    if (!Utils.objectsEqual(this.mainBackgroundColorArray, materialShapeQrState.mainBackgroundColorArray)) {
      return false;
    }
    if (!Utils.objectsEqual(this.colorMap, materialShapeQrState.colorMap)) {
      return false;
    }
    return true;
  }

  public final void setElapsedMillis(long elapsedMillis) {
    this.elapsedMillis.setValue(elapsedMillis);
  }

  public final void setAnimating(boolean isAnimating) {
    this.isAnimating.setValue(Boolean.valueOf(isAnimating));
  }

  public final void setScaleFactor(float scaleFactor) {
    this.scaleFactor.setFloatValue(scaleFactor);
  }

  @Override
  public int hashCode() {
    int result = this.context.hashCode();
    result = result * 31 + this.arrayOf1x1Shapes.hashCode();
    result = result * 31 + this.arrayOf1x1SemiCircleShapes.hashCode();
    result = result * 31 + this.arrayOf2x2Shapes.hashCode();
    result = result * 31 + this.arrayOf3x3Shapes.hashCode();
    result = result * 31 + this.arrayOf7x7Shapes.hashCode();
    result = result * 31 + this.arrayOfHorizontalBarShapes.hashCode();
    result = result * 31 + this.arrayOfHorizontalHalfCapsuleBarShapes.hashCode();
    result = result * 31 + this.arrayOfVerticalBarShapes.hashCode();
    result = result * 31 + this.arrayOfFinderPatternCenterShapes.hashCode();
    result = result * 31 + this.foregroundColorPrimary;
    result = result * 31 + this.foregroundColorSecondary;
    result = result * 31 + this.foregroundColorAccent;
    result = result * 31 + this.backgroundShapeColor;
    result = result * 31 + this.backgroundDotColor1;
    result = result * 31 + this.backgroundDotColor2;
    result = result * 31 + this.backgroundDotColor3;
    result = result * 31 + this.mainForegroundColorArray.hashCode();
    result = result * 31 + this.mainBackgroundColorArray.hashCode();
    return result * 31 + this.colorMap.hashCode();
  }

  public final void setCellSize(int cellSize) {
    this.cellSize.setValue(cellSize);
  }

  public final void setStartTimeMillis(long startTimeMillis) {
    this.startTimeMillis.setValue(startTimeMillis);
  }

  public final void setQrCode(QRCode qrCode) {
    this.qrCode.setValue(qrCode);
  }

  public final void setGridDimension(int gridDimension) {
    this.gridDimension.setValue(gridDimension);
  }

  public final void setGridPixels(int gridPixels) {
    this.gridPixels.setValue(gridPixels);
  }

  /**
   * Adds a bar only when it stays within the right edge and every cell is free and dark; otherwise
   * it returns silently. The list is the target for the new animator.
   */
  public final void addHorizontalBarIfFits(int x, int y, int length, List visited) {
    int size;
    boolean existing;
    visited.getClass();
    if (length <= 4) {
      size = getGridDimension();
      if (x + length <= size && y + 1 <= size) {
        for (int i = 0; i < length; i++) {
          int i2 = x + i;
          existing = ((Boolean) ((SnapshotStateList) this.occupancyGrid.get(i2)).get(y)).booleanValue();
          if (existing || !isModuleDark(i2, y)) {
            return;
          }
        }
        addBar(x, y, length, visited);
      }
      return;
    }
    Errors.fail("barLen must be <= 4");
  }

  /**
   * Unlike the horizontal version, this has no length cap. The length still indexes
   * arrayOfVerticalBarShapes at length minus 2.
   */
  public final void addVerticalBarIfFits(int x, int y, int length, List visited) {
    int size;
    boolean existing;
    visited.getClass();
    size = getGridDimension();
    if (y + length <= size && x + 1 <= size) {
      for (int i = 0; i < length; i++) {
        int i2 = y + i;
        if (!isModuleDark(x, i2)) {
          return;
        }
        existing = ((Boolean) ((SnapshotStateList) this.occupancyGrid.get(x)).get(i2)).booleanValue();
        if (existing) {
          return;
        }
      }
      addVerticalBar(x, y, length, visited);
    }
  }

  /**
   * Must run before any placement method, because it sets the grid size and rebuilds
   * occupancyGrid. The order of the passes below sets which shapes win contested cells.
   */
  public final void initialize(String content, ErrorCorrectionLevel hints) throws WriterException {
    QRCode qrCode;
    ByteMatrix bitMatrix;
    int dimension;
    int last;

    content.getClass();
    hints.getClass();
    // ZXing's Encoder.encode, with no hints map, chooses the version and mask. It throws
    // WriterException when the content cannot fit.
    setQrCode(Encoder.encode(content, hints, null));
    setStartTimeMillis(System.currentTimeMillis());
    setAnimating(false);
    qrCode = getQrCode();
    if (qrCode != null && (bitMatrix = qrCode.getMatrix()) != null) {
      dimension = bitMatrix.getWidth();
    } else {
      dimension = 0;
    }
    setGridDimension(dimension);
    DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
    // Uses the smaller screen side, capped at 1200, divided by the module count and rounded up,
    // with a ceiling of 29. For example, 1080 px over 21 modules gives 52, which is capped to 29;
    // 1080 px over 57 modules gives 19.
    setCellSize(Math.min((int) Math.ceil((double) RangesKt.coerceAtMost(Math.min(displayMetrics.widthPixels, displayMetrics.heightPixels), 1200) / getGridDimension()), 29));
    setGridPixels(getCellSize() * getGridDimension());
    // Rebuilds the grid as gridDimension columns of gridDimension false entries.
    this.occupancyGrid.clear();
    last = getGridDimension();
    for (int column = 0; column < last; column++) {
      SnapshotStateList cells = StateFactory.createSnapshotStateList();
      int innerLast = getGridDimension();
      for (int j = 0; j < innerLast; j++) {
        cells.add(Boolean.FALSE);
      }
      this.occupancyGrid.add(cells);
    }
    // Clearing the lists means that a repeated initialize does not keep animators from the
    // previous code.
    this.cornerShapes.clear();
    this.barShapes.clear();
    this.dotShapes.clear();
    int colorPrimary = getForegroundColorPrimary();
    // Finder patterns: the three 7x7 frames, then their 3x3 centers.
    addShape(0, 0, 7, 7, this.cornerShapes, getSquareShape(7), colorPrimary, animator -> animateEmphasizedFinderCenter((ZoomDrawableAnimator) animator));
    // Top-right frame, 7 cells in from the right edge.
    addShape(getGridDimension() - 7, 0, 7, 7, this.cornerShapes, getSquareShape(7), colorPrimary, animator -> animateEmphasizedFinderEdge((ZoomDrawableAnimator) animator));
    // Bottom-left frame.
    addShape(0, getGridDimension() - 7, 7, 7, this.cornerShapes, getSquareShape(7), colorPrimary, animator -> animateEmphasizedFinderCorner((ZoomDrawableAnimator) animator));
    // Resetting here makes the three centres take pool entries 0, 1 and 2, each modulo the pool
    // size.
    setShapeIndex(0);
    // Each centre sits 2 cells inside its frame. addShape does not check occupancy, so the centres
    // overlap cells the frames already marked.
    addShape(2, 2, 3, 3, this.cornerShapes, getNextFinderPatternCenterShape(), colorPrimary, animator -> animateRotateFinderCenter((ZoomDrawableAnimator) animator));
    addShape(getGridDimension() - 5, 2, 3, 3, this.cornerShapes, getNextFinderPatternCenterShape(), colorPrimary, animator -> animateRotateCorner((ZoomDrawableAnimator) animator));
    addShape(2, getGridDimension() - 5, 3, 3, this.cornerShapes, getNextFinderPatternCenterShape(), colorPrimary, animator -> animateRotateCenter((ZoomDrawableAnimator) animator));
    // Larger shapes go first so that they claim cells before smaller ones split them up.
    addSquares(3, this.barShapes);
    addSquares(2, this.barShapes);
    addBarsOfLength(4, this.barShapes);
    addRandomPatterns(3, this.barShapes);
    addRandomPatterns(2, this.barShapes);
    addDarkCells(this.barShapes);
    addWhiteCells(this.dotShapes);
  }

  /**
   * Returns 0 before 250 ms, then rises linearly to 1 at 583 ms. For example, 416 ms gives
   * 166/333, about 0.5.
   */
  public final float getFadeInAlpha(long elapsed) {
    long mElapsed = elapsed;
    if (mElapsed < 250) {
      return 0.0f;
    }
    if (mElapsed < 583) {
      return ((float) (mElapsed - 250)) / 333.0f;
    }
    return 1.0f;
  }

  /**
   * Returns 0 before 250 ms, then jumps to 0.8 and eases up to 1.0 between 250 ms and 1083 ms. An
   * interpolated value of 0.5 gives 0.9.
   */
  public final float getFadeOutScale(long elapsed) {
    long mElapsed = elapsed;
    if (mElapsed < 250) {
      return 0.0f;
    }
    if (mElapsed >= 1083) {
      return 1.0f;
    }
    return InterpolatorHolder.interpolator.getInterpolation(((float) (mElapsed - 250)) / 833.0f) * 0.19999999f + 0.8f;
  }

  // Distance of the shape's center from the grid center, relative to the half-diagonal.
  public final float getRadialFactor(int x, int y, int width, int height) {
    // For example, with dimension 21 the centre is 10.5. Cell (0,0) has its centre at (0.5,0.5), a
    // distance of about 14.14, which divided by 14.85 gives about 0.95; cell (10,10) gives 0.
    float center = getGridDimension() / 2.0f;
    float dx = x + width / 2.0f - center;
    float dy = y + height / 2.0f - center;
    return (float) Math.sqrt(dx * dx + dy * dy) / (center * 1.414f);
  }

  @Override
  public String toString() {
    return "MaterialShapeQrState(context=" + this.context + ", arrayOf1x1Shapes=" + this.arrayOf1x1Shapes + ", arrayOf1x1SemiCircleShapes=" + this.arrayOf1x1SemiCircleShapes + ", arrayOf2x2Shapes=" + this.arrayOf2x2Shapes + ", arrayOf3x3Shapes=" + this.arrayOf3x3Shapes + ", arrayOf7x7Shapes=" + this.arrayOf7x7Shapes + ", arrayOfHorizontalBarShapes=" + this.arrayOfHorizontalBarShapes + ", arrayOfHorizontalHalfCapsuleBarShapes=" + this.arrayOfHorizontalHalfCapsuleBarShapes + ", arrayOfVerticalBarShapes=" + this.arrayOfVerticalBarShapes + ", arrayOfFinderPatternCenterShapes=" + this.arrayOfFinderPatternCenterShapes + ", foregroundColorPrimary=" + this.foregroundColorPrimary + ", foregroundColorSecondary=" + this.foregroundColorSecondary + ", foregroundColorAccent=" + this.foregroundColorAccent + ", backgroundShapeColor=" + this.backgroundShapeColor + ", backgroundDotColor1=" + this.backgroundDotColor1 + ", backgroundDotColor2=" + this.backgroundDotColor2 + ", backgroundDotColor3=" + this.backgroundDotColor3 + ", mainForegroundColorArray=" + this.mainForegroundColorArray + ", mainBackgroundColorArray=" + this.mainBackgroundColorArray + ", colorMap=" + this.colorMap + ")";
  }

  // Start delay grows with distance from the center; larger shapes get up to 400 ms of random jitter.
  public final long getAnimationDuration(int startX, int startY, int width, int height) {
    // For example, cell (0,0) in a 21-module grid starts at about 952 ms. A 2x2 square there adds
    // a further random 0 to 399 ms.
    return (long) (getRadialFactor(startX, startY, width, height) * 1000.0f) + (width == 1 && height == 1 ? 0L : Random.Default.nextLong(400L));
  }

  /**
   * Length 2 always uses a plain bar, length 3 splits half the time, and length 4 always splits. A
   * split bar is a semicircle cap plus a half capsule of length-1, with the cap on a random end.
   */
  public final void addBar(int x, int y, int length, List barShapes) {
    barShapes.getClass();
    if (length <= 4) {
      if (length > 2 && (length != 3 || !(Random.Default.nextFloat() < 0.5f))) {
        // Bar made of a semicircle cap plus a half capsule, on either end.
        if (Random.Default.nextFloat() > 0.5f) {
          addShapeWithFill(x, y, 1, 1, barShapes, getSemiCircleShape(), animator -> animateSingleCell(this, x, y, (ZoomDrawableAnimator) animator));
          int bodyLength = length - 1;
          addShapeWithFill(x + 1, y, bodyLength, 1, barShapes, getHalfCapsuleShape(bodyLength), animator -> animateBarTail(this, x, y, length, (ZoomDrawableAnimator) animator));
          return;
        }
        int bodyLength = length - 1;
        addShapeWithFill(x, y, bodyLength, 1, barShapes, getHalfCapsuleShape(bodyLength), animator -> animateBarCap(this, x, y, length, (ZoomDrawableAnimator) animator));
        // The right-hand cap passes its colour directly, chosen the way pickColor chooses for a
        // single cell.
        addShape(x + length - 1, y, 1, 1, barShapes, getSemiCircleShape(), pickColor(1, 1), animator -> animateBarEnd(this, x, y, length, (ZoomDrawableAnimator) animator));
        return;
      }
      // The plain bar takes the drawable indexed by its full length.
      addShapeWithFill(x, y, length, 1, barShapes, getHorizontalBarShape(length), animator -> animateBarBody(this, x, y, length, (ZoomDrawableAnimator) animator));
      return;
    }
    Errors.fail("barLen must be <= 4");
  }

  /**
   * Converts the cell rectangle to pixels with cellSize. For example, (2,3) with width 3, height 1
   * and cellSize 29 gives (58,87,145,116). The SRC_IN filter tints the drawable with colorInt. The
   * method does not check occupancy before marking the cells.
   */
  public final void addShape(int xOffset, int yOffset, int width, int height, List visited, Drawable drawable, int colorInt, Function1 animationAction) {
    visited.getClass();
    drawable.getClass();
    animationAction.getClass();
    RectF destination = new RectF(getCellSize() * xOffset, getCellSize() * yOffset, (xOffset + width) * getCellSize(), (yOffset + height) * getCellSize());
    Paint paint = new Paint();
    paint.setColorFilter(new PorterDuffColorFilter(colorInt, PorterDuff.Mode.SRC_IN));
    ZoomDrawableAnimator zoomDrawableAnimator = new ZoomDrawableAnimator(drawable, destination, paint);
    zoomDrawableAnimator.setStartTime(getAnimationDuration(xOffset, yOffset, width, height));
    // The action runs after the distance-based start time is set, so it can override the start
    // time, effect and paint.
    animationAction.invoke(zoomDrawableAnimator);
    visited.add(zoomDrawableAnimator);
    markOccupied(xOffset, yOffset, width, height);
  }

  /**
   * Chooses the colour from the shape's size through pickColor.
   */
  public final void addShapeWithFill(int x, int y, int width, int height, List visited, Drawable drawable, Function1 animationAction) {
    visited.getClass();
    drawable.getClass();
    animationAction.getClass();
    addShape(x, y, width, height, visited, drawable, pickColor(width, height), animationAction);
  }

  public final void addVerticalBar(int x, int y, int length, List barShapes) {
    Drawable verticalBarShape;
    barShapes.getClass();
    verticalBarShape = getVerticalBarShape(length);
    // Vertical bars always use the plain bar drawable, never caps.
    addShapeWithFill(x, y, 1, length, barShapes, verticalBarShape, animator -> animateSpringBar(this, x, y, length, (ZoomDrawableAnimator) animator));
  }

  /**
   * Below 1100 ms it updates the scale. Up to 600 ms it writes the background colour with alpha
   * from getFadeInAlpha. Because alpha reaches 1 at 583 ms, the writes up to 600 ms leave the
   * colour fully opaque; for example, 416 ms writes an alpha of about 127.
   */
  public final void updateBackground(long elapsed) {
    long mElapsed = elapsed;
    if (mElapsed < 1100) {
      setScaleFactor(getFadeOutScale(mElapsed));
    }
    if (mElapsed <= 600) {
      float fadeInAlpha = getFadeInAlpha(mElapsed);
      int backgroundShapeColor2 = ColorUtils.setAlphaComponent(this.backgroundShapeColor, (int) (fadeInAlpha * 255.0f));
      this.colorMap.put(".bg", Integer.valueOf(backgroundShapeColor2));
    }
  }
}
