/*
 * Wraps a native horizontal-vertical transformation, built either from one step or from an array
 * of steps, and returns its steps as a CoreArray. The handle field and nativeDestroy are not
 * declared here, so they come from CoreDatumTransformation.
 */
package com.esri.arcgisruntime.internal.jni;

public class CoreHorizontalVerticalTransformation extends CoreDatumTransformation {

  public static CoreHorizontalVerticalTransformation fromHandle(long jniHandle) {
    if (jniHandle != 0) {
      CoreHorizontalVerticalTransformation coreHorizontalVerticalTransformation = new CoreHorizontalVerticalTransformation();
      if (coreHorizontalVerticalTransformation.handle != 0) {
        nativeDestroy(coreHorizontalVerticalTransformation.handle);
      }
      coreHorizontalVerticalTransformation.handle = jniHandle;
      return coreHorizontalVerticalTransformation;
    } else {
      return null;
    }
  }

  /**
   * Private, so empty wrappers are created only by fromHandle; the handle stays 0 until fromHandle
   * assigns it.
   */
  private CoreHorizontalVerticalTransformation() { }

  public CoreHorizontalVerticalTransformation(CoreHorizontalVerticalTransformationStep horizontalVerticalStep) {
    // A null step or step array is passed to native as handle 0.
    handle = nativeCreateWithStep(horizontalVerticalStep != null ? horizontalVerticalStep.getHandle() : 0);
  }

  public CoreHorizontalVerticalTransformation(CoreArray horizontalVerticalSteps) {
    handle = nativeCreateWithSteps(horizontalVerticalSteps != null ? horizontalVerticalSteps.getHandle() : 0);
  }

  public CoreArray getSteps() {
    return CoreArray.fromHandle(nativeGetSteps(getHandle()));
  }

  private static native long nativeCreateWithStep(long jniHorizontalVerticalStepHandle);
  private static native long nativeCreateWithSteps(long jniHorizontalVerticalStepsHandle);
  private static native long nativeGetSteps(long jniHandle);
}
