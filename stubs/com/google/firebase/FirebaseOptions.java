package com.google.firebase;

// Stand-in for Firebase's FirebaseOptions.
public final class FirebaseOptions {
  private String apiKey, applicationId, projectId, storageBucket, gcmSenderId, databaseUrl;

  public String getApiKey() { return apiKey; }
  public String getApplicationId() { return applicationId; }
  public String getProjectId() { return projectId; }
  public String getStorageBucket() { return storageBucket; }
  public String getGcmSenderId() { return gcmSenderId; }
  public String getDatabaseUrl() { return databaseUrl; }

  public static final class Builder {
    private final FirebaseOptions options = new FirebaseOptions();

    public Builder setApiKey(String value) { options.apiKey = value; return this; }
    public Builder setApplicationId(String value) { options.applicationId = value; return this; }
    public Builder setProjectId(String value) { options.projectId = value; return this; }
    public Builder setStorageBucket(String value) { options.storageBucket = value; return this; }
    public Builder setGcmSenderId(String value) { options.gcmSenderId = value; return this; }
    public Builder setDatabaseUrl(String value) { options.databaseUrl = value; return this; }

    /**
     * Returns the single object that later setter calls keep changing, where Firebase's build
     * makes a new one and requires an application ID.
     */
    public FirebaseOptions build() { return options; }
  }
}
