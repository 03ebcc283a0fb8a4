package com.brimemex.diabetes_pass;

/**
 * Has no fields or methods yet; FileManager only declares a field of it.
 */
public class TemporaryDataManager {
}
